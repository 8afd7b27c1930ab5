/*
 * Callbacks a CommittingThread makes on its own thread: started before initialize, status updates
 * as the job reports them, and finished after every run.
 */
package com.bririren.framework;

public interface CommittingThreadListener {

    public void committingStarted(CommittingThread _committingThread);

    public void committingStatusUpdated(CommittingThread _committingThread, String _message);

    public void committingFinished(CommittingThread _committingThread);
}
