/*
 * Fills a static map of the video editor's layouts once, when the class is first initialized. Each
 * registry call passes two layout resource ids along with the shared map. Each id comes with a tag
 * made of "layout/", the resource name and "_0".
 */
package app.video.binding;

import java.util.HashMap;

import xuanyue.acter.fey.R;

/**
 * Layout tags of the video editor screens and their layout ids.
 */
public abstract class LayoutIdMap {
    /**
     * Capacity 20 matches the 20 layouts registered below; HashMap rounds it up to a 32-slot table
     * with a resize threshold of 24, so 20 entries fit without resizing.
     */
    public static final HashMap layoutNames = new HashMap(20);

    static {
        // Ten calls of two layouts each register 20 layouts, in the argument order id, map, tag
        // for the first layout, then id, tag for the second.
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.activity_ve_audio_player, layoutNames, "layout/activity_ve_audio_player_0", R.layout.activity_ve_show_gif, "layout/activity_ve_show_gif_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.activity_ve_video_edit, layoutNames, "layout/activity_ve_video_edit_0", R.layout.dialog_ve_audio_rename, "layout/dialog_ve_audio_rename_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.fragment_ve_compress_operation, layoutNames, "layout/fragment_ve_compress_operation_0", R.layout.fragment_ve_crop_operation, "layout/fragment_ve_crop_operation_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.fragment_ve_cut_operation, layoutNames, "layout/fragment_ve_cut_operation_0", R.layout.fragment_ve_extract_audio_operation, "layout/fragment_ve_extract_audio_operation_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.fragment_ve_filter_operation, layoutNames, "layout/fragment_ve_filter_operation_0", R.layout.fragment_ve_fmt_convert_operation, "layout/fragment_ve_fmt_convert_operation_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.fragment_ve_gif_operation, layoutNames, "layout/fragment_ve_gif_operation_0", R.layout.fragment_ve_merge_operation, "layout/fragment_ve_merge_operation_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.fragment_ve_reverse_operation, layoutNames, "layout/fragment_ve_reverse_operation_0", R.layout.fragment_ve_rotate_operation, "layout/fragment_ve_rotate_operation_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.fragment_ve_speed_operation, layoutNames, "layout/fragment_ve_speed_operation_0", R.layout.fragment_ve_video_play, "layout/fragment_ve_video_play_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.item_ve_audio_format, layoutNames, "layout/item_ve_audio_format_0", R.layout.item_ve_filter, "layout/item_ve_filter_0");
        VideoHandle.LayoutRegistry.putLayoutPair(R.layout.layout_ve_compress_file_info, layoutNames, "layout/layout_ve_compress_file_info_0", R.layout.layout_ve_top_title, "layout/layout_ve_top_title_0");
    }

}
