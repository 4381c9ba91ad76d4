/*
 * Robolectric tests of three Glide resource transcoders: a bitmap encoded to JPEG bytes, an
 * identity transcoder that hands back its input, and a GIF drawable turned back into its bytes.
 * Each test builds its Glide resources by hand and calls transcode with empty Options.
 */
package graphics.transcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

import app.transcode.GifDrawableBytesTranscoder;

@RunWith(RobolectricTestRunner.class)
public class TranscoderTest {
    /** A one-pixel GIF. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
            0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    @Test
    public void bitmapBecomesJpegAndIsRecycled() {
        // An 8 by 6 bitmap, so decoding the JPEG back to width 8 shows the dimensions survive
        // encoding.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        byte[] jpeg = new BitmapJpegEncoder().transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options()).get();
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so these two checks confirm the
        // output format.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        // Transcoding leaves the source bitmap recycled, so a caller cannot draw or re-encode that
        // bitmap afterwards.
        assertTrue(bitmap.isRecycled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void identityReturnsItsInput() {
        Resource<String> resource = new SimpleResource<>("x");
        // IDENTITY is cast unchecked to the String type; the result must be the very same Resource
        // instance, not a wrapper or copy.
        assertSame(resource, ((IdentityTranscoder<String>) IdentityTranscoder.IDENTITY).transcode(resource, new Options()));
    }

    @Test
    public void gifBytesAreCopiedFromABufferWithAnOffset() {
        // The GIF is placed after 7 padding bytes and the buffer is sliced. The buffer therefore
        // starts at position 0 while its backing array offset is 7, so a transcoder that copied
        // from the start of the array would return the padding first.
        byte[] padded = new byte[GIF.length + 7];
        System.arraycopy(GIF, 0, padded, 7, GIF.length);
        ByteBuffer buffer = ByteBuffer.wrap(padded, 7, GIF.length).slice();
        // The decoder reads the sliced buffer, and the GifDrawable wraps it with a 1 by 1 frame
        // size and a 1 by 1 first-frame bitmap.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(RuntimeEnvironment.getApplication()).getBitmapPool()));
        decoder.setData(new GifHeaderParser().setData(buffer).parseHeader(), buffer);
        GifDrawable drawable = new GifDrawable(RuntimeEnvironment.getApplication(), decoder, UnitTransformation.get(), 1, 1,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The output must equal the GIF bytes exactly, without the 7 padding bytes.
        byte[] bytes = new GifDrawableBytesTranscoder(0).transcode(new SimpleResource<>(drawable), new Options()).get();
        assertArrayEquals(GIF, bytes);
    }
}
