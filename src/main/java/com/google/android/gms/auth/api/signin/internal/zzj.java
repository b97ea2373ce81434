/*
 * An operation with no extra state. When run, it passes a new zzm built around this object, plus
 * the client's zzo() value, to the service's zzd. On failure the bare Status serves as the result,
 * since Status itself implements Result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzj extends zzn {
    zzj(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    protected final void c(Api.AnyClient anyClient) throws RemoteException {
        zzf signInClient = (zzf) anyClient;
        ((zzt) signInClient.getService()).zzd(new zzm(this), signInClient.zzo());
    }
}
