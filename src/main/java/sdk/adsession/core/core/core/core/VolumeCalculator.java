package sdk.adsession.core.core.core.core;

/**
 * Turns a stream's current and maximum volume into one value from 0 to 1.
 */
public class VolumeCalculator {

    public float calculateVolume(int current, int max) {
        // A stream without a maximum counts as silent.
        if (max <= 0) {
            return 0f;
        }
        return (float) current / max;
    }
}
