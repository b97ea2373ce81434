/*
 * A sign-in operation that stores a Context and GoogleSignInOptions. When run, it hands the stored
 * options to zzc on the connected client's service, along with a new zzk built around this object.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzh extends zzn {
    final Context b;
    final GoogleSignInOptions c;

    zzh(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        super(googleApiClient);
        this.b = context;
        this.c = googleSignInOptions;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A failed operation carries no account, only the given status.
        return new GoogleSignInResult(null, status);
    }

    @Override
    protected final void c(Api.AnyClient anyClient) throws RemoteException {
        ((zzt) ((zzf) anyClient).getService()).zzc(new zzk(this), this.c);
    }
}
