// Stand-in back end (not the real servers): the data service's image captcha: a PNG of the code, drawn with a small
// hand-made pixel font (no system fonts needed).
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

final class Captcha {
    /** The digits 0-9 as 3x5 pixels, row by row from the top, the high bit on the left. */
    private static final int[] FONT = {
        0b111101101101111, 0b010110010010111, 0b111001111100111, 0b111001111001111, 0b101101111001001,
        0b111100111001111, 0b111100111101111, 0b111001010010010, 0b111101111101111, 0b111101111001111};
    private static final Random RANDOM = new Random();

    private Captcha() {
    }

    static String code() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /** A picture of the digits, of the asked size (kept within 20..600 x 10..300). */
    static byte[] png(String code, int width, int height) throws Exception {
        int w = Math.max(20, Math.min(width, 600));
        int h = Math.max(10, Math.min(height, 300));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0xBBBBBB));
        for (int i = 0; i < 4; i++) {
            g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
        }
        int cell = Math.max(1, Math.min(h * 7 / 10 / 5, w / (code.length() * 4 + 1)));
        int x = (w - cell * (code.length() * 4 - 1)) / 2;
        int y = (h - cell * 5) / 2;
        g.setColor(new Color(0x1A5FB4));
        for (char ch : code.toCharArray()) {
            int bits = FONT[ch - '0'];
            for (int i = 0; i < 15; i++) {
                if ((bits >> (14 - i) & 1) == 1) {
                    g.fillRect(x + i % 3 * cell, y + i / 3 * cell, cell, cell);
                }
            }
            x += cell * 4;
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
