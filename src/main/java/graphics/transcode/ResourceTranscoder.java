package graphics.transcode;

import f1.e_2;

import h1.v_2;

/**
 * Converts a resource holding Z into one holding R.
 */
public interface ResourceTranscoder<Z, R> {
    v_2<R> transcode(v_2<Z> toTranscode, e_2 options);
}
