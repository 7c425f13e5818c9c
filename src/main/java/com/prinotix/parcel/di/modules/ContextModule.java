/*
 * Supplies the Context passed at construction as a singleton binding, and getContext returns that
 * same stored reference on every call.
 */
package com.prinotix.parcel.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class ContextModule{
    private Context mContext;

    public ContextModule(Context context){
        mContext = context;
    }

    @Provides
    @Singleton
    Context getContext() {
        return mContext;
    }
}
