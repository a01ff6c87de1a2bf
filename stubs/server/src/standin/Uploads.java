// Stand-in back end (not the real servers): pictures the app uploads (multipart part "files"), kept in memory and
// served back at upload/<imgcode> on the back end that took them (the office software also serves the seeded
// listings' pictures there, from stubs/server/data/uploads); the data service answers its uploads' full addresses.
package standin;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

final class Uploads {
    private Uploads() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        for (Gateway g : new Gateway[]{s.data, s.soft, s.jxg}) {
            g.page("upload/", c -> {
                byte[] bytes = st.files.get(g.name + "/" + c.method);
                return bytes == null ? new Reply(404, "text/plain", new byte[0]) : new Reply(200, "image/jpeg", bytes);
            });
        }
        s.data.rpc("app", "other.UploadImgRequest", c -> {
            JsonObject pic = DataAccount.account(st, c) == null ? null : keep(st, s.data, c);
            if (pic == null) {
                return Answer.fail("上传失败");
            }
            // the data service's readers load the address as it is
            pic.addProperty("picurl", s.data.url() + Store.str(pic, "picurl"));
            return Answer.ok(pic);
        });
        s.soft.rpc("app", "datasource.uploadimg", c -> {
            JsonObject pic = SoftAccount.user(st, c) == null ? null : keep(st, s.soft, c);
            return pic == null ? Answer.fail("上传失败") : Answer.ok(pic);
        });
        s.jxg.rpc("jxgapp", "ImgUpload", c -> {
            JsonObject pic = Broker.broker(st, c) == null ? null : keep(st, s.jxg, c);
            if (pic == null) {
                return Answer.jxgFail(401, "上传失败");
            }
            pic.addProperty("status", "1");
            return Answer.jxg(pic);
        });
    }

    /**
     * Keeps the uploaded picture; answers {imgcode, picurl (the served path with a leading "/": the office
     * software's picture lists append it to the saved address as it is), width, height}.
     */
    static JsonObject keep(Store st, Gateway g, Call c) {
        byte[] bytes = c.files.get("files");
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String code = st.nextId("uploads", "id") + ".jpg";
        JsonObject row = new JsonObject();
        row.addProperty("id", code.replace(".jpg", ""));
        st.rows("uploads").add(row);
        st.files.put(g.name + "/upload/" + code, bytes);
        JsonObject pic = new JsonObject();
        pic.addProperty("imgcode", code);
        pic.addProperty("picurl", "/upload/" + code);
        int w = 0;
        int h = 0;
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                w = image.getWidth();
                h = image.getHeight();
            }
        } catch (Exception ignored) {
            // not a picture the JDK reads: sizes stay 0
        }
        pic.addProperty("width", w);
        pic.addProperty("height", h);
        return pic;
    }
}
