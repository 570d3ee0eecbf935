package com.studio.framework.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;
import unnamed.DeviceIdUtils;
import unnamed.ToastMaker;

/**
 * Share-the-app sheet (new_share_bottom_popup): the share link (shareUrl with this device as ref)
 * as text and as a QR code. "shareLogin" sends a picture of the card (share_ly) through the system
 * share sheet, as a file handed out by the FileProvider of authority fileProvider; "shareText"
 * copies the app name and link to the clipboard and closes the sheet. Both stay disabled until
 * the QR code is drawn.
 */
public final class NewSharePopup extends BottomPopupView {
    public static final int DEFAULT_TYPE = 0;

    public final int shareType;
    public final String shareUrl;
    public final String fileProvider;
    public String shareLink;

    public NewSharePopup(int shareType, Context context, String shareUrl, String fileProvider) {
        super(context);
        this.shareType = shareType;
        this.shareUrl = shareUrl;
        this.fileProvider = fileProvider;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.new_share_bottom_popup;
    }

    @Override
    public void C() {
        Button shareLogin = findViewById(R.id.shareLogin);
        Button shareText = findViewById(R.id.shareText);
        ImageView qrView = findViewById(R.id.app_scan_view);
        shareLogin.setEnabled(false);
        shareText.setEnabled(false);
        shareLink = (shareUrl == null ? "" : shareUrl) + "?ref=" + DeviceIdUtils.getUniqueDeviceId();
        ((TextView) findViewById(R.id.url_tv)).setText(shareLink);

        int size = (int) (200 * getResources().getDisplayMetrics().density);
        String link = shareLink;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap qr = qrCode(link, size);
            main.post(() -> {
                if (qr != null) {
                    qrView.setImageBitmap(qr);
                }
                shareLogin.setEnabled(true);
                shareText.setEnabled(true);
            });
        }, "share-qr").start();

        shareLogin.setOnClickListener(v -> shareCard());
        shareText.setOnClickListener(v -> {
            Context context = getContext();
            String text = context.getString(R.string.app_name) + " " + shareLink;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            ToastMaker.INSTANCE.makeText(context, context.getString(R.string.copy_share_text_success)).show();
            o();
        });
    }

    /** The link as a black-on-white QR code of size x size pixels; null when it cannot be encoded. */
    static Bitmap qrCode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
    }

    /** Draws the share card into a PNG in the cache folder and offers it to the share sheet. */
    void shareCard() {
        Context context = getContext();
        try {
            View card = findViewById(R.id.share_ly);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-card.getScrollX(), -card.getScrollY());
            card.draw(canvas);
            File dir = new File(context.getCacheDir(), "share");
            dir.mkdirs();
            File file = new File(dir, "share.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = FileProvider.getUriForFile(context, fileProvider, file);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/png");
            send.putExtra(Intent.EXTRA_STREAM, uri);
            send.putExtra(Intent.EXTRA_TEXT, shareLink);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(send, context.getString(R.string.app_name));
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
