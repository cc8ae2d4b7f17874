// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), as the app calls it: String extras
// "filePath" (the picked image), "outPath" (where the crop goes) and "aspect_ratio" (width/height, 1 for a
// square). It shows the image; "完成" cuts the largest centred area of that ratio, writes it as JPEG to
// outPath and returns RESULT_OK with UCrop.EXTRA_OUTPUT_URI = outPath; a failure returns
// UCrop.RESULT_ERROR with UCrop.EXTRA_ERROR. Back cancels.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = BitmapFactory.decodeFile(getIntent().getStringExtra("filePath"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        image.setAdjustViewBounds(true);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> crop());
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void crop() {
        String out = getIntent().getStringExtra("outPath");
        try {
            if (source == null) throw new IOException("图片无法读取");
            if (out == null) throw new IOException("没有输出路径");
            float ratio = getIntent().getIntExtra("aspect_ratio", 0);
            int w = source.getWidth();
            int h = source.getHeight();
            if (ratio > 0) {
                if (w > h * ratio) w = Math.round(h * ratio); else h = Math.round(w / ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
