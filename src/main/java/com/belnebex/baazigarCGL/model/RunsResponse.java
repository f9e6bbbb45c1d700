/*
 * Holds the object under "jsonruns" as OddsData, or null when the key is missing.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

public final class RunsResponse {
    @SerializedName("jsonruns")
    private OddsData runs;

    public final OddsData getRuns() {
        return runs;
    }
}
