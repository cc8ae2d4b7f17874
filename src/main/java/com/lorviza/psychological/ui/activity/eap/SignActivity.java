/*
 * Shows a consent page in a WebView and collects a handwritten signature for the expert named by
 * the "eap_expert_id" extra. initView loads the page and reveals the scroll area once loading
 * reaches 100%; the signing row follows 500 ms later. initData asks the presenter for the signing
 * state. onSignedConsultData then shows either the stored signature image or a tap-to-sign prompt.
 * Submitting saves the drawn bitmap as a JPEG, Base64-encodes it into a data URI and sends it with
 * the expert id through the presenter; onSignSuccess closes the screen.
 */
package com.lorviza.psychological.ui.activity.eap;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseActivity;
import com.lorviza.psychological.common.utils.ToastUtil;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.ui.activity.eap.expert.SignedConsultData;
import com.lorviza.psychological.widget.MySignatureView;
import com.lorviza.psychological.widget.ToolBarLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class SignActivity extends BaseActivity<SignPresenter> {
    private ToolBarLayout toolBar;
    private ScrollView scrollView;
    private WebView webView;
    private MySignatureView signatureView;
    private TextView reset;
    private Button signSubmit;
    private String expertId;
    private ImageView signatureImageView;
    LinearLayout signLi;
    private TextView signText;
    /**
     * Called once, the first time the page reports full progress.
     */
    public interface OnLoadFinishListener {
        void onLoadFinish();
    }

    /**
     * Subfolder of the app's external cache directory where signature JPEGs are written.
     */
    private String dir = "Signature";

    /**
     * Writes the bitmap as a JPEG at quality 100, named from a timestamp that resolves to the
     * second, so two saves within one second share a name. An IOException is only printed, so the
     * returned File may be missing or incomplete.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");// 设置日期格式
        File storageDir = new File(getExternalCacheDir(), dir);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File file = new File(storageDir, "IMS_" + sdf.format(new Date()) + ".jpg");// 保存路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Used below API 26, where Files.readAllBytes is not available. It copies in 1 KB chunks until
     * read returns -1, and try-with-resources closes all three streams even on failure.
     */
    private static byte[] readBytesFromFile(String filePath) throws Exception {
        try (FileInputStream fileInputStream = new FileInputStream(filePath);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = bufferedInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public SignPresenter setPresenter() {
        return new SignPresenter();
    }

    @Override
    public void initView() {
        // This id keys the signing-state lookup in initData and is sent with the signature; it is
        // null if the extra was not passed.
        expertId = getIntent().getStringExtra("eap_expert_id");
        scrollView = findViewById(R.id.scrollview);
        signatureView = findViewById(R.id.signature);
        webView = findViewById(R.id.webview);
        toolBar = findViewById(R.id.sign_toolbar_layout);
        reset = findViewById(R.id.reset);
        signSubmit = findViewById(R.id.sign_submit);
        signatureImageView = findViewById(R.id.signature_image);
        signLi = findViewById(R.id.sign_li);
        signText = findViewById(R.id.sign_text);
        String address = Constant.getCommonBaseUrl() + "noticemodule?callname=EapConsultConsent&notitle=true";
        // The scroll content stays hidden until the page has fully loaded; the signing row appears
        // 500 ms after that.
        loadUrl(webView, address, () -> {
            scrollView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    signLi.setVisibility(View.VISIBLE);
                }
            }, 500);

        });
        // Tapping the prompt swaps it for the drawing pad.
        signText.setOnClickListener(v -> {
            signText.setVisibility(View.GONE);
            signatureView.setVisibility(View.VISIBLE);
        });
        // While a finger is down or moving, the ScrollView is told not to take over the gesture,
        // so strokes draw instead of scrolling. Returning false lets the signature view handle
        // those events itself. Lifting the finger gives scrolling back.
        signatureView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    //请求父布局不拦截事件
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    return false;
                case MotionEvent.ACTION_UP:
                    //所有事件执行完毕,恢复父布局事件拦截
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    return true;
            }

        });
        toolBar.mLeftButton.setOnClickListener(v -> {
            super.finish();
        });
        // Reset hides any stored signature image and shows an empty pad, so a new signature can
        // replace the saved one.
        reset.setOnClickListener(v -> {
            signatureImageView.setVisibility(View.GONE);
            signatureView.setVisibility(View.VISIBLE);
            signatureView.clear();
        });
        signSubmit.setOnClickListener(v -> {
            // While the stored signature image is showing, submitting is refused with a toast; it
            // only goes ahead from the pad state.
            if(signatureImageView.getVisibility() == View.VISIBLE){
                ToastUtil.showShort("请完成签名");
                return;
            }
            // The drawn bitmap is saved to disk and then read back as bytes for encoding.
            File file = saveBitmapFile(signatureView.getBitmap());
            Log.e("file", file.getAbsolutePath());
            // 读取Jpg文件内容为字节数组
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Paths.get(file.getAbsolutePath());
            }
            try {
                byte[] jpgBytes;
                // API 26 and up use java.nio Files and java.util.Base64; older devices use the
                // stream reader above and Apache Commons Codec.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    jpgBytes = Files.readAllBytes(Paths.get(file.getAbsolutePath()));
                } else {
                    jpgBytes = readBytesFromFile(file.getAbsolutePath());
                }

                // 将字节数组转换为Base64字符串
                String base64String = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    base64String = Base64.getEncoder().encodeToString(jpgBytes);
                }else {
                    base64String = org.apache.commons.codec.binary.Base64.encodeBase64String(jpgBytes);
                }
                if (base64String != null) {
                    Log.e("base64String", base64String);
                    HashMap<String,String> params = new HashMap<>();
                    // Sent as a data URI, so the image type travels with the Base64 payload.
                    params.put("SignatureData","data:image/jpeg;base64,"+base64String);
                    params.put("ExpertId",expertId);
                    // A missing presenter throws here, and the catch below only prints it.
                    Objects.requireNonNull(getMPresenter()).signConsultTerms(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    public void onSignSuccess() {
        super.finish();
    }
    public void onSignFailed() {

    }
    public void onSignedConsultData(SignedConsultData data) {
        // Null data leaves the views as they are. Signed terms show the stored image, loaded from
        // its URL with Glide, and hide the pad and prompt. Unsigned terms show only the prompt,
        // and the pad appears after a tap.
        if (data!=null){
           if (data.getIsSignedConsultTerms()){
               signatureImageView.setVisibility(View.VISIBLE);
               signatureView.setVisibility(View.GONE);
               signText.setVisibility(View.GONE);
               Glide.with(this).load(data.getConsultTermsSignatureUrl()).into(signatureImageView);

           }else {
               signatureImageView.setVisibility(View.GONE);
               signText.setVisibility(View.VISIBLE);
               signatureView.setVisibility(View.GONE);
           }

        }

    }

    @Override
    public void initData() {
        // Relies on expertId having already been read from the intent in initView.
        Objects.requireNonNull(getMPresenter()).getConsultTermsByToken(expertId);
    }

    /**
     * An empty or null url returns before anything is set. Otherwise JavaScript is turned on and a
     * progress watcher is attached before loading starts.
     */
    public static void loadUrl(WebView view, String url, OnLoadFinishListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebChromeClient(new WebChromeClient() {
            private AtomicBoolean mIsLoadFinish = new AtomicBoolean(false);

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // compareAndSet lets only the first report of 100 call the listener; later
                    // ones, for example from a reload, are ignored.
                    if (!mIsLoadFinish.compareAndSet(false, true)) {
                        return;
                    }
                    if (listener != null) {
                        listener.onLoadFinish();
                    }
                }
            }
        });
        view.loadUrl(url);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_sign;
    }
}
