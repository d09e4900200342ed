package androidx.media3.common;

/** Stand-in for media3's DeviceInfo (not served): playback type and volume range. */
public final class DeviceInfo {
    public final int playbackType, minVolume, maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
