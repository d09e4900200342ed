/*
 * Shows and edits the player settings, where each row pairs a clickable LinearLayout with a
 * TextView that shows the stored value. getBinding must run first, because every other method
 * reads the binding field it assigns. initView then hides rows that do not apply, loads the option
 * label arrays into fields and prints the current values, and initEvent attaches the listeners.
 * New values come back through the callback methods and through cycleRender and toggleTunnel,
 * which write through PrefsHelper and refresh the matching label. The render and tunnel settings
 * are linked: each of those two methods may call the other so that tunneling is not left on with
 * render option 1.
 */
package com.ixtevex.android.tv.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import callback.SettingCallback;
import callback.SettingListener;
import callback.SubtitleSizeListener;
import app.player.binding.SettingPlayerBinding;
import app.ui.event.SettingPlayerClickListener;
import app.ui.event.SettingItemClickListener;
import app.ui.event.SettingLongClickListener;
import app.ui.event.SettingOptionClickListener;
import helper.PlayerTypes;
import app.prefs.PrefsHelper;
import app.util.ResourceUtils;

import app.util.AppUtils;
import com.ixtevex.android.tv.App;

import vip.qlys.con.R;

/**
 * Implements three callback interfaces so that a new user agent, buffer value or subtitle size can
 * be reported back to this activity.
 */
public class SettingPlayerActivity
        extends BaseActivity
        implements SettingListener, SettingCallback, SubtitleSizeListener {

    /**
     * Assigned by getBinding and read by every other method, so none of them may run before it.
     */
    public SettingPlayerBinding binding;
    /**
     * Each of these label arrays is filled from string resources in initView. The stored integer
     * for a setting is used directly as an index, so a stored value at or beyond the array length
     * throws ArrayIndexOutOfBoundsException.
     */
    public String[] flagOptions;
    public String[] httpOptions;
    public String[] scaleOptions;
    public String[] playerOptions;
    public String[] decodeOptions;
    /**
     * Its length is the wrap point in cycleRender, so initView must fill it before any render
     * change is handled.
     */
    public String[] renderOptions;
    public String[] captionOptions;

    @Override
    public final ViewBinding getBinding() {
        // Inflated without a parent. The root must be a NestedScrollView, or the cast in the
        // binding constructor call throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_player, null, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // nesting falls through to the throw below, which names exactly that view. For example, if
        // caption is missing, id is R.id.caption when control reaches the throw.
        int id = R.id.buffer;
        LinearLayout buffer = (LinearLayout) AppUtils.findChildById(view, R.id.buffer);
        if (buffer != null) {
            id = R.id.bufferText;
            TextView bufferText = (TextView) AppUtils.findChildById(view, R.id.bufferText);
            if (bufferText != null) {
                id = R.id.caption;
                LinearLayout caption = (LinearLayout) AppUtils.findChildById(view, R.id.caption);
                if (caption != null) {
                    id = R.id.captionText;
                    TextView captionText = (TextView) AppUtils.findChildById(view, R.id.captionText);
                    if (captionText != null) {
                        id = R.id.decode;
                        LinearLayout decode = (LinearLayout) AppUtils.findChildById(view, R.id.decode);
                        if (decode != null) {
                            id = R.id.decodeText;
                            TextView decodeText = (TextView) AppUtils.findChildById(view, R.id.decodeText);
                            if (decodeText != null) {
                                id = R.id.flag;
                                LinearLayout flag = (LinearLayout) AppUtils.findChildById(view, R.id.flag);
                                if (flag != null) {
                                    id = R.id.flagText;
                                    TextView flagText = (TextView) AppUtils.findChildById(view, R.id.flagText);
                                    if (flagText != null) {
                                        id = R.id.http;
                                        LinearLayout http = (LinearLayout) AppUtils.findChildById(view, R.id.http);
                                        if (http != null) {
                                            id = R.id.httpText;
                                            TextView httpText = (TextView) AppUtils.findChildById(view, R.id.httpText);
                                            if (httpText != null) {
                                                id = R.id.player;
                                                LinearLayout player = (LinearLayout) AppUtils.findChildById(view, R.id.player);
                                                if (player != null) {
                                                    id = R.id.playerText;
                                                    TextView playerText = (TextView) AppUtils.findChildById(view, R.id.playerText);
                                                    if (playerText != null) {
                                                        id = R.id.render;
                                                        LinearLayout render = (LinearLayout) AppUtils.findChildById(view, R.id.render);
                                                        if (render != null) {
                                                            id = R.id.renderText;
                                                            TextView renderText = (TextView) AppUtils.findChildById(view, R.id.renderText);
                                                            if (renderText != null) {
                                                                id = R.id.scale;
                                                                LinearLayout scale = (LinearLayout) AppUtils.findChildById(view, R.id.scale);
                                                                if (scale != null) {
                                                                    id = R.id.scaleText;
                                                                    TextView scaleText = (TextView) AppUtils.findChildById(view, R.id.scaleText);
                                                                    if (scaleText != null) {
                                                                        id = R.id.subtitle;
                                                                        LinearLayout subtitle = (LinearLayout) AppUtils.findChildById(view, R.id.subtitle);
                                                                        if (subtitle != null) {
                                                                            id = R.id.subtitleText;
                                                                            TextView subtitleText = (TextView) AppUtils.findChildById(view, R.id.subtitleText);
                                                                            if (subtitleText != null) {
                                                                                id = R.id.tunnel;
                                                                                LinearLayout tunnel = (LinearLayout) AppUtils.findChildById(view, R.id.tunnel);
                                                                                if (tunnel != null) {
                                                                                    id = R.id.tunnelText;
                                                                                    TextView tunnelText = (TextView) AppUtils.findChildById(view, R.id.tunnelText);
                                                                                    if (tunnelText != null) {
                                                                                        id = R.id.ua;
                                                                                        LinearLayout ua = (LinearLayout) AppUtils.findChildById(view, R.id.ua);
                                                                                        if (ua != null) {
                                                                                            id = R.id.uaText;
                                                                                            TextView uaText = (TextView) AppUtils.findChildById(view, R.id.uaText);
                                                                                            if (uaText != null) {
                                                                                                // Reached only when all 22 children were found. The
                                                                                                // binding is stored in the field as well as
                                                                                                // returned.
                                                                                                return binding = new SettingPlayerBinding((NestedScrollView) view,
                                                                                                        buffer, bufferText, caption, captionText, decode,
                                                                                                        decodeText, flag, flagText, http, httpText,
                                                                                                        player, playerText, render, renderText, scale,
                                                                                                        scaleText, subtitle, subtitleText, tunnel, tunnelText,
                                                                                                        ua, uaText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the exception message
        // says which view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Visibility is set before focus is requested. setVisible never hides the player row, so
        // it can take focus.
        setVisible();
        binding.player.requestFocus();
        binding.uaText.setText(AppUtils.getUa());
        binding.tunnelText.setText(getString(AppUtils.isExoTunnel() ? R.string.setting_on : R.string.setting_off));
        // The stored buffer value is clamped to 1..15 for display only. A stored 0, which is also
        // the default, shows as 1, and a stored 20 shows as 15. The stored value itself is not
        // changed here.
        binding.bufferText.setText(String.valueOf(Math.min(Math.max(PrefsHelper.getInt("exo_buffer", 0), 1), 15)));
        binding.subtitleText.setText(String.valueOf(AppUtils.getSubtitleSize()));
        flagOptions = ResourceUtils.getStringArray(R.array.select_flag);
        binding.flagText.setText(flagOptions[AppUtils.getFlag()]);
        httpOptions = ResourceUtils.getStringArray(R.array.select_exo_http);
        binding.httpText.setText(httpOptions[AppUtils.getExoHttp()]);
        scaleOptions = ResourceUtils.getStringArray(R.array.select_scale);
        binding.scaleText.setText(scaleOptions[AppUtils.getScale()]);
        playerOptions = ResourceUtils.getStringArray(R.array.select_player);
        binding.playerText.setText(playerOptions[AppUtils.getPlayer()]);
        decodeOptions = ResourceUtils.getStringArray(R.array.select_decode);
        // The decode label is looked up for the current player, because getDecode takes the player
        // index as its argument.
        binding.decodeText.setText(decodeOptions[AppUtils.getDecode(AppUtils.getPlayer())]);
        renderOptions = ResourceUtils.getStringArray(R.array.select_render);
        binding.renderText.setText(renderOptions[AppUtils.getRender()]);
        captionOptions = ResourceUtils.getStringArray(R.array.select_caption);
        // The caption flag maps false to entry 0 and true to entry 1 of select_caption.
        binding.captionText.setText(captionOptions[AppUtils.isCaption() ? 1 : 0]);
    }

    @Override
    public final void initEvent() {
        // Each row gets one of four listener classes plus an integer, and the class and number
        // together select the action. The number alone does not identify a row: 1 appears with
        // three different classes here.
        binding.ua.setOnClickListener(new SettingPlayerClickListener(this, 0));
        binding.http.setOnClickListener(new SettingPlayerClickListener(this, 1));
        binding.flag.setOnClickListener(new SettingItemClickListener(this, 1));
        binding.scale.setOnClickListener(new SettingOptionClickListener(this, 0));
        binding.buffer.setOnClickListener(new SettingPlayerClickListener(this, 2));
        binding.player.setOnClickListener(new SettingItemClickListener(this, 2));
        binding.decode.setOnClickListener(new SettingOptionClickListener(this, 1));
        binding.render.setOnClickListener(new SettingPlayerClickListener(this, 3));
        binding.tunnel.setOnClickListener(new SettingItemClickListener(this, 3));
        binding.caption.setOnClickListener(new SettingOptionClickListener(this, 2));
        binding.subtitle.setOnClickListener(new SettingItemClickListener(this, 0));
        // The caption row is the only row that gets a long-click listener as well as a click
        // listener.
        binding.caption.setOnLongClickListener(new SettingLongClickListener(this, 3));
    }

    /**
     * Callback for a new user agent: the label shows it at once, and it is persisted under "ua" so
     * it outlasts this screen.
     */
    @Override
    public final void onUaChanged(String ua) {
        binding.uaText.setText(ua);
        PrefsHelper.put("ua", ua);
    }

    /**
     * The value is stored exactly as given. The 1..15 clamp applies only when initView reads
     * "exo_buffer" again, so a value of 20 is shown as 20 now and as 15 the next time the screen
     * opens.
     */
    @Override
    public final void onBufferChanged(int value) {
        binding.bufferText.setText(String.valueOf(value));
        PrefsHelper.put("exo_buffer", value);
    }

    /**
     * Only the label changes; this method writes nothing to PrefsHelper.
     */
    @Override
    public final void onSubtitleSizeChanged(int size) {
        binding.subtitleText.setText(String.valueOf(size));
    }


    /**
     * Advances the render option by one and wraps past the last entry. With three options, 0 goes
     * to 1, 1 goes to 2 and 2 goes back to 0. The view argument is not read here; it is only
     * passed on to toggleTunnel.
     */
    public final void cycleRender(View view) {
        int index = AppUtils.getRender() == renderOptions.length - 1 ? 0 : AppUtils.getRender() + 1;
        PrefsHelper.put("render", index);
        binding.renderText.setText(renderOptions[index]);
        // getRender is read again after the put, so this tests the new option. If tunneling is on
        // and the new option is 1, toggleTunnel switches tunneling off. Its own check then fails
        // because tunneling is off, so the calls stop there.
        if (AppUtils.isExoTunnel() && AppUtils.getRender() == 1) toggleTunnel(view);
    }

    /**
     * Flips the stored tunnel flag, then refreshes the on/off label from the value read back.
     */
    public final void toggleTunnel(View view) {
        PrefsHelper.put("exo_tunnel", !AppUtils.isExoTunnel());
        binding.tunnelText.setText(getString(AppUtils.isExoTunnel() ? R.string.setting_on : R.string.setting_off));
        // If tunneling has just been turned on while render option 1 is selected, the render
        // option is advanced away from 1. cycleRender's own tunnel check then fails, so the two
        // methods stop after one round.
        if (AppUtils.isExoTunnel() && AppUtils.getRender() == 1) cycleRender(view);
    }

    /**
     * Shows the caption row only when some installed activity handles the system captioning
     * settings intent. Shows the http, buffer and tunnel rows only when PlayerTypes.isExo accepts
     * the stored player. It is called from initView, so visibility reflects the player stored when
     * the screen opened.
     */
    public final void setVisible() {
        final Intent intent = new Intent(Settings.ACTION_CAPTIONING_SETTINGS);
        // resolveActivity returns null when nothing on the device handles the intent, and that
        // hides the caption row.
        boolean hasSystemCaption = intent.resolveActivity(App.instance.getPackageManager()) != null;
        binding.caption.setVisibility(hasSystemCaption ? View.VISIBLE : View.GONE);
        binding.http.setVisibility(PlayerTypes.isExo(AppUtils.getPlayer()) ? View.VISIBLE : View.GONE);
        binding.buffer.setVisibility(PlayerTypes.isExo(AppUtils.getPlayer()) ? View.VISIBLE : View.GONE);
        // Same condition as the two lines above, written inverted: the row is GONE when the player
        // is not Exo.
        binding.tunnel.setVisibility(!PlayerTypes.isExo(AppUtils.getPlayer()) ? View.GONE : View.VISIBLE);
    }
}
