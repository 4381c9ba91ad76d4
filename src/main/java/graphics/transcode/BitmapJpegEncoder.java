package graphics.transcode;

import android.graphics.Bitmap;

import f1.e_2;

import h1.v_2;

import java.io.ByteArrayOutputStream;

/**
 * Always encodes as JPEG at quality 100 and ignores options. JPEG keeps no alpha channel.
 */
public class BitmapJpegEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegEncoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public v_2<byte[]> transcode(v_2<Bitmap> toTranscode, e_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // toTranscode is recycled once its bytes are copied out, so callers must not read it
        // afterwards.
        toTranscode.recycle();
        return new p1.b_2(os.toByteArray());
    }
}
