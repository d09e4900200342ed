/*
 * Builds a display label for a media track from its Format using app string resources. getLabel
 * settles a track type, then gathers resolution, channel, bitrate, language and role parts.
 * joinNonEmpty merges the non-empty parts through the exo_item_list pattern, and an empty result
 * becomes the unknown-track string.
 */
package app.ui.click;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import q1.Format;
import q1.MimeTypes;

import androidx.media3.common.util.Util;

import vip.qlys.con.R;

import androidx.media3.ui.TrackNameProvider;

/** Trình cung cấp tên track mặc định, lấy chuỗi hiển thị từ Resources. */
public final class DefaultTrackNameProvider implements TrackNameProvider {

  public final Resources resources;

  public DefaultTrackNameProvider(Resources resources) {
    this.resources = Objects.requireNonNull(resources);
  }

  @Override
  public final String getLabel(Format format) {
    int trackType = MimeTypes.getTrackType(format.l);
    // When format.l yields -1, fallbacks run in order: a video MIME from format.i gives 2, an
    // audio one gives 1, a known q or r gives 2, and a known N or O gives 1. If none match, the
    // type stays -1 and only the language string is used.
    if (trackType == -1) {
      if (MimeTypes.getVideoMediaMimeType(format.i) != null) {
        trackType = 2;
      } else if (MimeTypes.getAudioMediaMimeType(format.i) != null) {
        trackType = 1;
      } else if (format.q != -1 || format.r != -1) {
        trackType = 2;
      } else if (format.N != -1 || format.O != -1) {
        trackType = 1;
      }
    }
    String trackName;
    if (trackType == 2) {
      int width = format.q;
      int height = format.r;
      // Resolution is included only when both q and r are known; either at -1 leaves that part
      // empty.
      trackName = joinNonEmpty(buildRoleString(format),
              width != -1 && height != -1 ? resources.getString(R.string.exo_track_resolution, width, height) : "",
              buildBitrateString(format));
    } else if (trackType == 1) {
      String languageString = buildLanguageString(format);
      int channelCount = format.N;
      String channelString = "";
      // Counts of -1 or 0 give no channel text. 6 and 7 both map to 5.1, 8 maps to 7.1, and any
      // other count such as 3 or 9 maps to the generic surround string.
      if (channelCount != -1 && channelCount >= 1) {
        switch (channelCount) {
          case 1:
            channelString = resources.getString(R.string.exo_track_mono);
            break;
          case 2:
            channelString = resources.getString(R.string.exo_track_stereo);
            break;
          case 6:
          case 7:
            channelString = resources.getString(R.string.exo_track_surround_5_point_1);
            break;
          case 8:
            channelString = resources.getString(R.string.exo_track_surround_7_point_1);
            break;
          default:
            channelString = resources.getString(R.string.exo_track_surround);
            break;
        }
      }
      trackName = joinNonEmpty(languageString, channelString, buildBitrateString(format));
    } else {
      trackName = buildLanguageString(format);
    }
    return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
  }

  public final String buildBitrateString(Format format) {
    int bitrate = format.h;
    // Scales to a float in millions, so 2,500,000 passes 2.5 to the bitrate string; -1 gives an
    // empty part.
    return bitrate == -1 ? "" : resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f);
  }

  public final String buildLanguageString(Format format) {
    String language = format.c;
    String languageString;
    if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
      Locale locale = Util.a_5 >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
      Locale displayLocale = Util.z();
      languageString = locale.getDisplayName(displayLocale);
      if (!TextUtils.isEmpty(languageString)) {
        try {
          // Offsets by code point so a first character outside the BMP is upper-cased whole, e.g.
          // "français" becomes "Français".
          int firstCodePointEnd = languageString.offsetByCodePoints(0, 1);
          languageString = languageString.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                  + languageString.substring(firstCodePointEnd);
        } catch (IndexOutOfBoundsException e) {
          // Giữ nguyên tên hiển thị nếu không viết hoa được ký tự đầu.
        }
      } else {
        languageString = "";
      }
    } else {
      languageString = "";
    }
    languageString = joinNonEmpty(languageString, buildRoleString(format));
    // With no language or role text, format.b is the fallback when non-empty; otherwise the result
    // is empty.
    return TextUtils.isEmpty(languageString)
            ? TextUtils.isEmpty(format.b) ? "" : format.b
            : languageString;
  }

  public final String buildRoleString(Format format) {
    String roles = "";
    // Roles are appended in fixed order, so e = 6 gives alternate then supplementary; any bit of
    // 0x440 adds closed captions.
    if ((format.e & 2) != 0)
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_alternate));
    if ((format.e & 4) != 0)
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
    if ((format.e & 8) != 0)
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
    if ((format.e & 0x440) != 0)
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_closed_captions));
    return roles;
  }

  /**
   * Items must be non-null since each is measured with length(). The first non-empty item is taken
   * as is, and each later one is merged into the running text through exo_item_list.
   */
  public final String joinNonEmpty(String... items) {
    String itemList = "";
    for (String item : items) {
      if (item.length() > 0) {
        if (TextUtils.isEmpty(itemList)) {
          itemList = item;
        } else {
          itemList = resources.getString(R.string.exo_item_list, itemList, item);
        }
      }
    }
    return itemList;
  }
}
