package sdk.adsession.core.core.core.core;

public interface VolumeListener {

    void onVolumeChanged(float volume);
}
