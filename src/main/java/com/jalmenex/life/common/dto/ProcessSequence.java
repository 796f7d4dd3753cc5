/*
 * Serializable description of a run of sequential processes: an id, the process now running, the
 * list of processes still to come, who started it, and a separate string id for the current
 * process. It only stores values. Nothing here advances currentProcess from futureProcesses or
 * keeps currentProcessId in step with currentProcess, so callers must update these together.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;
import java.util.List;

public class ProcessSequence implements Serializable {
    private static final long serialVersionUID = 2657909902277276630L;

    private String id;
    private SequentialProcess currentProcess;
    private List<SequentialProcess> futureProcesses;
    private String startedBy;

    /**
     * Fields default to null anyway; while unset, toString prints currentProcessId='null' inside
     * the quotes.
     */
    private String currentProcessId = null;

    public ProcessSequence() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SequentialProcess getCurrentProcess() {
        return currentProcess;
    }

    public void setCurrentProcess(SequentialProcess currentProcess) {
        this.currentProcess = currentProcess;
    }

    public List<SequentialProcess> getFutureProcesses() {
        return futureProcesses;
    }

    public void setFutureProcesses(List<SequentialProcess> futureProcesses) {
        this.futureProcesses = futureProcesses;
    }

    public String getStartedBy() {
        return startedBy;
    }

    public void setStartedBy(String startedBy) {
        this.startedBy = startedBy;
    }

    public String getCurrentProcessId() {
        return currentProcessId;
    }

    public void setCurrentProcessId(String currentProcessId) {
        this.currentProcessId = currentProcessId;
    }

    @Override
    public String toString() {
        // futureProcesses is printed through List.toString, so the enum names appear in list order
        // and a null list shows as null.
        return "ProcessSequence{" +
                "id='" + id + '\'' +
                ", currentProcess=" + currentProcess +
                ", futureProcesses=" + futureProcesses +
                ", startedBy='" + startedBy + '\'' +
                ", currentProcessId='" + currentProcessId + '\'' +
                '}';
    }
}
