package com.dorvitro.xf.viewModel;

/**
 * Reply of marking messages read; data tells whether it was done.
 */
public class AllMessageToReadModel {

    private int status;
    /**
     * A missing data key reads as false, the same as a refusal.
     */
    private boolean data;

    public int getStatus() {
        return status;
    }

    public boolean isData() {
        return data;
    }
}
