package com.belnebex.baazigarCGL.model;

/**
 * Holds the nested "jsonruns" object as OddsData.
 */
public final class RunsResponse {
    @l7.b_2("jsonruns")
    private OddsData runs;

    public final OddsData getRuns() {
        return runs;
    }
}
