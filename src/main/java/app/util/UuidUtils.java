package app.util;

public class UuidUtils {

    /**
     * Convert uuid string into full standard format
     *
     * @param uuid Original uuid string
     * @return Full standard uuid
     */
    public static String toFullUuid(String uuid) {
        return toFullUuidCase(uuid, true);
    }

    /**
     * Convert uuid string into full standard format
     * @param uuid Original uuid string
     * @param lowercase Whether return string in lowercase, true for lowercase, false for uppercase
     * @return Full standard uuid
     */
    public static String toFullUuidCase(String uuid, boolean lowercase) {
        // A null input returns null instead of throwing.
        if (uuid == null) {
            return null;
        }

        // Expects the 4-hex-digit short form inside the Bluetooth base UUID, e.g. "180d" gives
        // "0000180d-0000-1000-8000-00805f9b34fb".
        String fullUuid = String.format("0000%s-0000-1000-8000-00805f9b34fb", uuid);
        // The case applies to the whole string, including the fixed base part.
        return lowercase ? fullUuid.toLowerCase() : fullUuid.toUpperCase();
    }
}
