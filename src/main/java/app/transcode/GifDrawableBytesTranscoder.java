/*
 * Extracts the encoded bytes behind a decoded GIF drawable and wraps them as a byte-array
 * resource, so the GIF can be handed on as raw data instead of a drawable.
 */
package app.transcode;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import graphics.transcode.ResourceTranscoder;

import util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  public GifDrawableBytesTranscoder(int i) {}

  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifDrawable = toTranscode.get();
    // Reading through a read-only view gives the copy its own position and limit, so the
    // drawable's buffer is left as it was.
    ByteBuffer byteBuffer = gifDrawable.getBuffer().asReadOnlyBuffer();
    ByteBufferUtil.ArrayRange arrayRange;
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      arrayRange = new ByteBufferUtil.ArrayRange(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
    } else {
      arrayRange = null;
    }
    // Reuse the backing array only when it covers exactly the buffer's contents, otherwise copy
    byte[] bytes;
    if (arrayRange != null && arrayRange.offset == 0 && arrayRange.limit == arrayRange.data.length) {
      bytes = byteBuffer.array();
    } else {
      // The copy starts at index 0 and runs to the limit, whatever the current position; a limit
      // of 1000 yields a 1000-byte array.
      ByteBuffer copySource = byteBuffer.asReadOnlyBuffer();
      bytes = new byte[copySource.limit()];
      ((Buffer) copySource).position(0);
      copySource.get(bytes);
    }
    return new BytesResource(bytes);
  }
}
