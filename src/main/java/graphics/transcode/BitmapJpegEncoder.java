/*
 * Converts a decoded Bitmap resource into a byte-array resource by compressing it into an
 * in-memory stream, with format and quality fixed by the constructor at JPEG and 100; options are
 * ignored.
 */
package graphics.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapJpegEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegEncoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // The input is recycled once its bytes are written out, so it must not be used after
        // transcode returns.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
