/*
 * Shows thumbnails of images picked by the user. Each string in urlList is turned into a bitmap
 * through PicUtils and the content resolver when its row is bound.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.PicUtils;

import java.util.List;

public class AddImageRvAdapter extends RecyclerView.Adapter<AddImageRvAdapter.AddImageViewHolder> {
    private Context context;
    /**
     * Each entry is passed straight to PicUtils.getImageThumbnail, so its form must be one that
     * helper accepts. getItemCount follows this list's size.
     */
    private List<String> urlList;

    public AddImageRvAdapter(Context context, List<String> urlList) {
        this.context=context;
        this.urlList = urlList;
    }

    @Override
    public AddImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.uploadimg_rv_itme, null);
        AddImageViewHolder myHolder = new AddImageViewHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(AddImageViewHolder addImageViewHolder, int position) {
        //获取图片
        Bitmap bitmap = PicUtils.getImageThumbnail(context, context.getContentResolver(), urlList.get(position));

        // Whatever getImageThumbnail returns is set directly on the ImageView.
        addImageViewHolder.showImg.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    /**
     * Caches the delete label and the preview image for one item layout, so binding does not look
     * them up again.
     */
    class AddImageViewHolder  extends RecyclerView.ViewHolder{
        private final TextView deleteImgTv;
        private final ImageView showImg;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            //获取item布局的View对象
            deleteImgTv = (TextView) itemView.findViewById(R.id.deleteimage_rv_itme_tv);
            showImg = (ImageView) itemView.findViewById(R.id.imageshow_rv_itme_img);
        }
    }
}
