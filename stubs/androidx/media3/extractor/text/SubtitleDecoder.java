package androidx.media3.extractor.text;

/** Stand-in for media3's SubtitleDecoder (not served): input buffers in, subtitle output buffers out. */
public interface SubtitleDecoder {
    Object dequeueInputBuffer();

    void queueInputBuffer(Object inputBuffer);

    SubtitleOutputBuffer dequeueOutputBuffer();

    void flush();

    void setPositionUs(long positionUs);

    void release();
}
