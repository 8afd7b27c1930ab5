package com.solrolin.epbaba;

import com.solrolin.epbaba.module.TransferableMasterFunctionModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A detail dialog whose record heads lists of child records, each kept by a
 * TransferableMasterFunctionModule that follows the shown record.
 */
public abstract class AbstractComplexDetailEpbApplication extends AbstractDetailEpbApplication {

    private final List<TransferableMasterFunctionModule> transferSourceListeners = new ArrayList<TransferableMasterFunctionModule>();

    /** Creates the modules and adds them with addTransferSourceListener; runs from postInit. */
    protected abstract void setupTransferableMasterFunctionModules();

    protected void addTransferSourceListener(TransferableMasterFunctionModule transferSourceListener) {
        transferSourceListeners.add(transferSourceListener);
    }

    /**
     * The toolbar is wired before the modules are created. Records shown before this reach no
     * module.
     */
    @Override
    public void postInit() {
        super.postInit();
        setupTransferableMasterFunctionModules();
    }

    @Override
    protected void recordChanged(Object record, boolean editable) {
        // Modules are told in the order they were added. A save reports the same record again.
        for (TransferableMasterFunctionModule transferSourceListener : transferSourceListeners) {
            transferSourceListener.transferSourceChanged(record, editable);
        }
    }
}
