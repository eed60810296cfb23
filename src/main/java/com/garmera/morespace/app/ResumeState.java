/*
 * A result provider that carries an integer code, which getCode returns for any context and URL,
 * while getStatus always returns 0. The code comes from the constructor argument or from a Bundle
 * lookup that defaults to -1. With the no-argument constructor it stays 0.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.os.Bundle;

public final class ResumeState
        implements ResultProvider {

    public int code;

    public ResumeState(int code) {
        this.code = code;
    }

    public ResumeState(Bundle bundle) {
        // A null bundle is replaced by the empty one, so the lookup below then yields the -1
        // default.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }

        code = bundle.getInt(
                AbstractEncoder.xorCombine("", ""),
                -1
        );
        bundle.getString(AbstractEncoder.xorCombine("", ""));
        bundle.getString(AbstractEncoder.xorCombine("", ""));

    }

    @Override
    public int getStatus(Context context, String url, boolean reload) {
        return 0;
    }

    @Override
    public int getCode(Context context, String url) {
        return this.code;
    }

    public ResumeState() {
    }
}
