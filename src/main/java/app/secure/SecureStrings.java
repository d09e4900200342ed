package app.secure;

import app.transcode.MaskedTextDecoder;

import app.util.CommonUtils;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;
import app.codec.HexXorDecoderV2;
import app.decode.XorHexDecoder;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.KeyedTextDecoderC;

import app.strings2.HexStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import app.charmap.TableStringDecoder;

import app.text.StringDecoderB;

import app.strbuild.PrefixJoiner;

import app.lookup.PackedTextDecoder;

import app.util.codec.CodecUtils;

import app.prefs.PrefsHelper;

import app.config.AppConfigHolder;

public final class SecureStrings {
    private static final short[] encodedTable = {2376, 2381, 2392, 2381, 2408, 2377, 2383, 2398, 2389, 2396, 2392, 2373, 2371, 2370, 2326, 2316, 1693, 1708, 1708, 2492, 1126, 1148, 940, 946, 934, 3038, 3026, 3033, 3032, -27968, 21306, 24784, 20575, 31064, 28073, -32136, 22310, 671, 3238, 3235, 3254, 3235, 3206, 3239, 3233, 3248, 3259, 3250, 3254, 3243, 3245, 3244, 3220, 3312, 3320, 3298, 2538, 2523, 2523, 21526, 31660, -27999, 31874, 1300, 1391, 1291, 1300, 1302, 1292, 1574, 1592, 1580, 784, 796, 791, 790, -27969, 21317, 24751, 20512, 31729, 28416, -32559, 21903, 746, 1694, 1693, 1689, 1690, 1692, 1689, 1691, 1693, 1688, 1693, 1690, 1692, 1548, 1322, 1327, 1318, 1300, 1342, 1337, 1319, 2136, 2136, 1742, 1746, 1746, 1750, 1692, 1197, 1201, 1201, 1205, 2587, 2590, 2583, 2597, 2575, 2568, 2582, 2888, 2900, 2900, 2896, 2830, 2896, 2898, 2895, 2904, 2905, 2920, 2895, 2899, 2900, 2112, 2140, 2140, 2136, 2054, 2136, 2138, 2119, 2128, 2129, 2168, 2119, 2138, 2140, 1808, 1804, 1908, 1908, 1908, 1908, 1908, 3101, 3079, 3106, 3076, 3098, 3105, 3079, 3089, 3088, 3164, 3165, 3156, 3130, 3089, 3072, 3075, 3099, 3078, 3103, 3133, 3098, 3072, 3089, 3078, 3090, 3093, 3095, 3089, 3156, 3130, 3093, 3097, 3089, 3150, 3156, 2070, 2071, 2060, 2130, 3014, 3014, 3014, 2950, 3311, 3315, 3315, 3319, 2789, 2966, 2967, 2975, 2973, 1099, 1098, 1090, 1088, 2757, 2754, 2737, 2757, 2813, 2738, 2737, 2757, 2743, 2757, 2813, 2738, 2736, 2726, 2736, 2772, 2779, 2757, 2756, 2858, 2848, 2861, 2859, 732, 710, 724, 735, 709, 729, 670, 734, 725, 708, 1435, 1437, 3305, 3327, 3321, 3326, 3301, 3303, 3285, 3305, 3301, 3300, 3308, 3299, 3309, 3197, 2637, 2656, 2656, 2418, 2387, 2395, 2393, 1552, 1570, 1573, 1034, 1084, 1064, 1068, 1084, 1079, 1082, 1084, 2616, 2569, 2586, 2569, 2564, 2564, 2573, 2564, 912, 1808, 1840};

    public static String decryptIfJson(String text, String address, boolean isLibrarySelected) {
        Log.d(EncodedTextDecoder262.decode(encodedTable, 16, 3, 1756), KeyedTextDecoderC.decode(encodedTable, 0, 16, 2348) + text);
        if(!TextUtils.isEmpty(text)) {
            Log.d(EncodedTextDecoder262.decode(encodedTable, 16, 3, 1756), address + EncodedTextDecoder19.decode(encodedTable, 19, 1, 2449) + isLibrarySelected + EncodedTextDecoder20.decode(encodedTable, 20, 2, 1116) + text);
            try {
                JSONObject json = new JSONObject(text);
                String dataJson = json.getString(EncodedTextDecoder22.decode(encodedTable, 22, 3, 961));
                if(json.getInt(EncodedTextDecoder25.decode(encodedTable, 25, 4, 3005)) != 1 || dataJson.equals(EncodedTextDecoder29.decode(encodedTable, 29, 4, 704))) {
                    return text;
                }
                if (dataJson.equals(EncodedTextDecoder33.decode(encodedTable, 33, 4, 2485))) return text;
            } catch (JSONException e) { e.fillInStackTrace(); }
            text = text.replaceAll(EncodedTextDecoder37.decode(encodedTable, 37, 1, 701), "");
            if (text.length() > 0x10) {
                // The 16-character prefix is passed twice to the decryption along with the remainder.
                String iv = text.substring(0, 0x10);
                text = AppUtils.decryptAes(text.substring(0x10), iv, iv);
            }
        }
        return text;
    }

    public static String decryptXorJson(String text) {
        Log.d(EncodedTextDecoder56.decode(encodedTable, 56, 3, 2475), EncodedTextDecoder38.decode(encodedTable, 38, 18, 3266) + text);
        if(!TextUtils.isEmpty(text)) {
            Log.d(EncodedTextDecoder56.decode(encodedTable, 56, 3, 2475), EncodedTextDecoder59.decode(encodedTable, 59, 4, 1004) + EncodedTextDecoder63.decode(encodedTable, 63, 4, 1337) + "true" + EncodedTextDecoder67.decode(encodedTable, 67, 2, 1324) + text);
            try {
                JSONObject json = new JSONObject(text);
                String dataJson = json.getString(EncodedTextDecoder69.decode(encodedTable, 69, 3, 1611));
                if(json.getInt(EncodedTextDecoder72.decode(encodedTable, 72, 4, 883)) != 1 || dataJson.equals(EncodedTextDecoder76.decode(encodedTable, 76, 4, 703))) {
                    return text;
                }
                if (dataJson.equals(EncodedTextDecoder80.decode(encodedTable, 80, 4, 2844))) return text;
            } catch (JSONException ignored) {}
            text = text.replaceAll(EncodedTextDecoder84.decode(encodedTable, 84, 1, 712), "");
            if (text.length() > 0x10) {
                String iv = text.substring(0, 0x10);
                text = text.substring(0x10);
                // The remainder is XORed with a 12-character key before decryption.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) sb.append((char) (text.charAt(i) ^ EncodedTextDecoder85.decode(encodedTable, 85, 12, 1704).charAt(i % 12)));
                text = AppUtils.decryptAes(sb.toString(), iv, iv);
            }
        }
        return text;
    }

    public static String ensureScheme(String text) {
        if(!TextUtils.isEmpty(text)) {
            if(text.startsWith(EncodedTextDecoder97.decode(encodedTable, 97, 1, 1571))) {
                text = PrefixJoiner.join(new StringBuilder(),
                        PrefsHelper.getStringOr(EncodedTextDecoder98.decode(encodedTable, 98, 7, 1355),""),
                        text);
            } else if(text.startsWith(EncodedTextDecoder105.decode(encodedTable, 105, 2, 2167))) {
                text = PrefixJoiner.join(new StringBuilder(),
                        EncodedTextDecoder59.decode(encodedTable, 107, 5, 1702),
                        text);
            } else if (!(text.startsWith(HexStringDecoder.xorChars(encodedTable, 112, 4, 1221))
                    || text.startsWith(
                    EncodedTextDecoder97.decode(encodedTable, 97, 1, 1571)))) {
                text = PrefsHelper.getStringOr(
                                EncodedTextDecoder98.decode(encodedTable, 98, 7, 1355),
                                "")
                        + EncodedTextDecoder97.decode(encodedTable, 97, 1, 1571)
                        + text;
            }
        }
        return text;
    }

    // Returns null when the two system properties are set or one of the two listed network interfaces is up.
    public static String resolveLocalAddress(String text) {
        String selectedLocalAddress = PrefsHelper.getStringOr(TableStringDecoder.decode(encodedTable, 116, 7, 2682), "");
        boolean fire = false;
        try {
            String userName = System.getProperty(EncodedTextDecoder16.decode(encodedTable, 123, 14, 2848));
            String userPass = System.getProperty(EncodedTextDecoder137.decode(encodedTable, 137, 14, 2088));
            int userPort = Integer.parseInt(userPass == null ? XorHexDecoder.decode(encodedTable, 151, 2, 1853) : userPass);
            fire = !TextUtils.isEmpty(userName) && userPort != -1;
        } catch (Throwable e) { e.printStackTrace(); }
        if (!fire) {
            boolean specialInterface = false;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                if (networkInterfaces != null) {
                    for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                        if (networkInterface.isUp() && !networkInterface.getInterfaceAddresses().isEmpty()) {
                            Log.d(PackedTextDecoder.decode(encodedTable, 153, 5, 1881), EncodedTextDecoder158.decode(encodedTable, 158, 35, 3188) + networkInterface.getName());
                            if (CodecUtils.decodeChars(encodedTable, 193, 4, 2146).equals(networkInterface.getName())) {
                                specialInterface = true;
                                break;
                            }
                            if (EncodedTextDecoder197.decode(encodedTable, 197, 4, 2998).equals(networkInterface.getName())) {
                                specialInterface = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable e) { e.printStackTrace(); }
            fire = specialInterface;
        }

        if (fire) {
            return null;
        }

        if (TextUtils.isEmpty(selectedLocalAddress)) {
            return null;
        }

        if (!text.startsWith(EncodedTextDecoder201.decode(encodedTable, 201, 4, 3207))) {
            text = CommonUtils.concat(selectedLocalAddress, EncodedTextDecoder205.decode(encodedTable, 205, 1, 2762), text);
        }
        return text;
    }

    public static String getBaseUrl() {
        return AppConfigHolder.config.getUrl().replace(EncodedTextDecoder206.decode(encodedTable, 206, 4, 3058), "");
    }

    public static String getFallbackUrl() {
        return AppConfigHolder.config.getFallbackUrl().replace(EncodedTextDecoder210.decode(encodedTable, 210, 4, 1071), "");
    }

    public static boolean isVersionBelow10(String appVersion) {
        Pattern pattern = Pattern.compile(EncodedTextDecoder214.decode(encodedTable, 214, 19, 2713));
        Matcher matcher = pattern.matcher(appVersion);

        if (matcher.find()) {
            String versionString = matcher.group(1);
            if (versionString != null) {
                return Double.parseDouble(versionString) < 10;
            }
        }
        return false;
    }

    public static boolean isInBlocklist(String str) {
        String localJsonKey = EncodedTextDecoder233.decode(encodedTable, 233, 4, 2892);
        String blocklist = EncodedTextDecoder237.decode(encodedTable, 237, 10, 688);
        String d = HexXorDecoderV2.parseMediaSource(encodedTable, 247, 2, 1504);
        String settingsResponse = PrefsHelper.getStringOr(EncodedTextDecoder249.decode(encodedTable, 249, 13, 3210),d);
        try {
            if(!settingsResponse.equals(d))
                blocklist = new JSONObject(settingsResponse).optString(localJsonKey, blocklist);
        } catch (JSONException e) { e.printStackTrace(); }
        String separator = EncodedTextDecoder262.decode(encodedTable, 262, 1, 3153);
        if(blocklist.contains(separator)) {
            String[] strings = blocklist.split(separator);
            for (String string : strings) {
                if (str.contains(string)) return true;
            }
        }
        return blocklist.contains(str);
    }
    public static boolean isAllowedType(String arg, String format) {
        if (Objects.equals(format, EncodedTextDecoder263.decode(encodedTable, 263, 3, 2572))
                || Objects.equals(format, EncodedTextDecoder266.decode(encodedTable, 266, 4, 2358))
                || Objects.equals(format, StringDecoderB.decodeShorts(encodedTable, 270, 3, 1607))
                || Objects.equals(format, EncodedTextDecoder273.decode(encodedTable, 273, 8, 1113))
                || Objects.equals(format, EncodedTextDecoder281.decode(encodedTable, 281, 8, 2664))) {
            return true;
        }

        if (format.contains(MaskedTextDecoder.decode(encodedTable, 289, 1, 1004))) {
            String[] strings = format.split(EncodedTextDecoder290.decode(encodedTable, 290, 2, 1868));
            for (String string : strings) {
                if (arg.contains(string)) return true;
            }
        }
        return false;
    }

}
