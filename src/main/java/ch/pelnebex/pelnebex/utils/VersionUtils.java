package ch.pelnebex.pelnebex.utils;

public class VersionUtils {
    public static int[] getVersionParts(String version) {

        int[] result = {0,0,0};
        try {
            String[] values = version.split("\\.", -1);

            for (int i = 0; i < values.length && i < 3; i++) {
                result[i] = Integer.parseInt(values[i]);
            }
        } catch (NumberFormatException e) {
            return new int[]{0,0,0};
        }
        return result;
    }

    /**
     * Both arrays need at least three elements, and shorter arrays throw. Equal versions return
     * false.
     */
    public static boolean isCurrentVersionOlder(int[] remoteParts, int[] currentParts) {
        if (remoteParts == null || currentParts == null) {
            throw new IllegalArgumentException("Array is null.");
        }

        int remoteMajor = remoteParts[0];
        int remoteMinor = remoteParts[1];
        int remotePatch = remoteParts[2];
        int currentMajor = currentParts[0];
        int currentMinor = currentParts[1];
        int currentPatch = currentParts[2];

        // checking version by checking individual major, minor and patch version
        // for example current version is "1.4.8" and remote is "1.5.2", current is older
        if (remoteMajor == currentMajor) {
            if (remoteMinor == currentMinor) {
                return currentPatch < remotePatch;
            } else {
                return currentMinor < remoteMinor;
            }
        } else {
            return currentMajor < remoteMajor;
        }
    }

    /**
     * Mirror of isCurrentVersionOlder, but without the null check. If both methods return false,
     * the versions are equal.
     */
    public static boolean isCurrentVersionNewer(int[] remoteParts, int[] currentParts) {
        int remoteMajor = remoteParts[0];
        int remoteMinor = remoteParts[1];
        int remotePatch = remoteParts[2];
        int currentMajor = currentParts[0];
        int currentMinor = currentParts[1];
        int currentPatch = currentParts[2];

        // checking version by checking individual major, minor and patch version
        // for example current version is "1.4.8" and remote is "1.5.2", current is older
        if (remoteMajor == currentMajor) {
            if (remoteMinor == currentMinor) {
                return currentPatch > remotePatch;
            } else {
                return currentMinor > remoteMinor;
            }
        } else {
            return currentMajor > remoteMajor;
        }
    }

}
