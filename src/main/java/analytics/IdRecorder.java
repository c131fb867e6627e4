package analytics;

/** Keeps the last app instance id recorded (null when it was cleared). */
public final class IdRecorder {
    public String lastId;

    public void record(String id) {
        this.lastId = id;
    }
}
