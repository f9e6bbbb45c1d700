/*
 * Gson maps the keys of one odds object onto nine string fields, each read through a getter. Every
 * value stays as the text the server sent, so readers parse any numbers themselves. A key absent
 * from the JSON leaves its field null.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "jsonruns" object: market rates, favourite, session and run-x values and the summary line.
 */
public final class OddsData {
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("rateB")
    private String rateB;
    @SerializedName("fav")
    private String fav;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("runxa")
    private String runxa;
    @SerializedName("runxb")
    private String runxb;
    @SerializedName("summary")
    private String summary;

    public final String getRateA() {
        return rateA;
    }

    public final String getRateB() {
        return rateB;
    }

    /**
     * The JSON key is "fav"; only the getter's name is spelled out in full.
     */
    public final String getFavourite() {
        return fav;
    }

    public final String getSessionOver() {
        return sessionOver;
    }

    public final String getSessionA() {
        return sessionA;
    }

    public final String getSessionB() {
        return sessionB;
    }

    public final String getRunxa() {
        return runxa;
    }

    public final String getRunxb() {
        return runxb;
    }

    public final String getSummary() {
        return summary;
    }
}
