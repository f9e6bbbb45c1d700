/*
 * Wraps the live-score object stored under "jsondata". It is null when that key is missing.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

public final class LiveScoreResponse {
    @SerializedName("jsondata")
    private LiveScoreData liveData;

    public final LiveScoreData getLiveData() {
        return liveData;
    }
}
