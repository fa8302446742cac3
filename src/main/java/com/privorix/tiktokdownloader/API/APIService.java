package com.privorix.tiktokdownloader.API;

import com.privorix.tiktokdownloader.models.Service.VideoFetchModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The post-details API: the details of one post, looked up by its aweme id.
 */
public interface APIService {
    @GET("aweme/detail")
    Call<VideoFetchModel> getVideo(@Query("aweme_id") String id);
}
