package com.belnebex.baazigarCGL.model;

/**
 * Holds the nested "jsondata" object; the result is null when that key is missing.
 */
public final class LiveScoreResponse {
    @l7.b_2("jsondata")
    private LiveScoreData liveData;

    public final LiveScoreData getLiveData() {
        return liveData;
    }
}
