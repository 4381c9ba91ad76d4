package graphics.transcode;

import f1.e_2;

import h1.v_2;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * Shared instance. It returns its input unchanged, so Z and R are the same type.
     */
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

    @Override
    public v_2<Z> transcode(v_2<Z> toTranscode, e_2 options) {
        return toTranscode;
    }
}
