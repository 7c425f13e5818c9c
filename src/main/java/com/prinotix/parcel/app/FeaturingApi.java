/*
 * Retrofit endpoints for featured content, each POSTing its request object as the body to a path
 * relative to the client's base URL and emitting the converted reply as an RxJava Observable.
 */
package com.prinotix.parcel.app;

import com.prinotix.parcel.model.entity.request.AdfoxDataRequest;
import com.prinotix.parcel.model.entity.request.FeaturingClickRequest;
import com.prinotix.parcel.model.entity.request.FeaturingRequest;
import com.prinotix.parcel.model.entity.response.AdfoxDataResponse;
import com.prinotix.parcel.model.entity.response.FeaturingResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeaturingApi {

    @POST("get_featuring")
    Observable<FeaturingResponse> loadFeaturing(@Body FeaturingRequest request);

    @POST("get_data_for_adfox")
    Observable<AdfoxDataResponse> loadAdfoxData(@Body AdfoxDataRequest request);

    /**
     * The reply type is Object, so no response model is defined for this call.
     */
    @POST("click_featuring")
    Observable<Object> featuringClick(@Body FeaturingClickRequest request);
}
