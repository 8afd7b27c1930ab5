/*
 * Runs a commit job for a block on its own thread. The constructor captures the block's last temp
 * file, block size, template class and value contexts for subclasses to read. run notifies
 * listeners of the start, calls initialize, runs doCommittingJob only if initialize returned true,
 * then always notifies of the finish, calls cleanup and drops all listeners. Subclasses report
 * progress with fireCommittingStatusUpdated and mark success with markSuccessful. scheduleExit
 * only sets a flag that the job can poll through isScheduledExit.
 */
package com.bririren.framework;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class CommittingThread extends Thread {

    public abstract boolean initialize();

    public abstract void cleanup();

    public abstract void doCommittingJob();

    /**
     * Final so subclasses can't change the order. The finally block fires finished and calls
     * cleanup even when initialize returns false or the job throws.
     */
    public final void run() {
        try {
            fireCommittingStarted();
            if (!initialize()) {
                return;
            }
            doCommittingJob();
        } finally {
            fireCommittingFinished();
            cleanup();
            // Listeners are dropped after the run, so the thread keeps no reference to them; a
            // listener added afterwards is never called.
            committingThreadListeners.clear();
        }
    }

    /**
     * Listeners must be added before the thread starts to hear committingStarted.
     */
    public final void addCommittingThreadListener(final CommittingThreadListener _listener) {
        committingThreadListeners.add(_listener);
    }

    /**
     * Does not interrupt the thread; the job has to check isScheduledExit itself.
     */
    public final void scheduleExit() {
        scheduledExit = true;
    }

    protected final void fireCommittingStatusUpdated(final String _message) {
        for (final CommittingThreadListener _listener : committingThreadListeners) {
            _listener.committingStatusUpdated(this, _message);
        }
    }

    protected final void markSuccessful() {
        successful = true;
    }

    private void fireCommittingStarted() {
        for (final CommittingThreadListener _listener : committingThreadListeners) {
            _listener.committingStarted(this);
        }
    }

    private void fireCommittingFinished() {
        for (final CommittingThreadListener _listener : committingThreadListeners) {
            _listener.committingFinished(this);
        }
    }
    private final List<CommittingThreadListener> committingThreadListeners =
            new ArrayList<CommittingThreadListener>();
    private final File sourceFile;
    private final int objectCount;
    private final Class templateClass;
    private final ValueContext[] valueContexts;
    /**
     * Volatile because another thread sets the flag while the job polls it.
     */
    private volatile boolean scheduledExit = false;
    private boolean successful = false;

    public CommittingThread(final Block _committingBlock) {
        super();
        sourceFile = _committingBlock.getLastTempFile();
        objectCount = _committingBlock.getBlockSize();
        templateClass = _committingBlock.getTemplateClass();
        valueContexts = _committingBlock.getValueContexts();
    }

    public boolean isScheduledExit() {
        return scheduledExit;
    }

    public File getSourceFile() {
        return sourceFile;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Class getTemplateClass() {
        return templateClass;
    }

    public int getObjectCount() {
        return objectCount;
    }

    public ValueContext[] getValueContexts() {
        return valueContexts;
    }
}
