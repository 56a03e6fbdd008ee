/*
 * Holds a flat table of named int values, one public static final field per name, with no methods
 * and no instance state. Most fields have initializers that are constant expressions, so other
 * classes copy their values into their own code when compiled. Five are blank finals filled in by
 * the static block at the end, so readers fetch them from this class at run time, and the first
 * such read initializes it. Fields are declared in the code-point order of their names, and the
 * values rise strictly along that order, so no two fields share a value.
 */
package app.databinding;

/**
 * Declares no constructor, so Java supplies a public no-argument one; since every member is
 * static, an instance holds nothing and fields are read through the class name. Being final, the
 * class cannot be subclassed, so no subclass can declare fields of these names that hide them.
 */
public final class IdResources {

    /**
     * Names in all capitals come first because uppercase letters sort before lowercase ones by
     * code point; ALT through TOP_START take ten consecutive values, 2131296256 to 2131296265.
     * Like every field with an initializer here, these are constant expressions, so a class that
     * reads SHIFT compiles 2131296262 into itself, and changing a value here reaches such a class
     * only when it is recompiled.
     */
    public static final int ALT = 2131296256; // ALT
    public static final int BOTTOM_END = 2131296257; // BOTTOM_END
    public static final int BOTTOM_START = 2131296258; // BOTTOM_START
    public static final int CTRL = 2131296259; // CTRL
    public static final int FUNCTION = 2131296260; // FUNCTION
    public static final int META = 2131296261; // META
    public static final int SHIFT = 2131296262; // SHIFT
    public static final int SYM = 2131296263; // SYM
    public static final int TOP_END = 2131296264; // TOP_END
    public static final int TOP_START = 2131296265; // TOP_START
    /**
     * No field here holds 2131296266 or 2131296267, the values between TOP_START and this field,
     * so values rise strictly but are not contiguous. Code must name the field it wants rather
     * than count from a neighbour's value.
     */
    public static final int accessibility_action_clickable_span = 2131296268; // accessibility_action_clickable_span
    /**
     * The 32 names accessibility_custom_action_0 to _31 take the 32 consecutive values 2131296269
     * to 2131296300, but in text order of the names, not numeric order of their suffixes: _1 is
     * 2131296270, _10 is 2131296271 and _2 is 2131296281. So _0 plus 2 gives 2131296271, the value
     * of _10, not _2; mapping a suffix to its value needs the field itself, not arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131296269; // accessibility_custom_action_0
    public static final int accessibility_custom_action_1 = 2131296270; // accessibility_custom_action_1
    public static final int accessibility_custom_action_10 = 2131296271; // accessibility_custom_action_10
    public static final int accessibility_custom_action_11 = 2131296272; // accessibility_custom_action_11
    public static final int accessibility_custom_action_12 = 2131296273; // accessibility_custom_action_12
    public static final int accessibility_custom_action_13 = 2131296274; // accessibility_custom_action_13
    public static final int accessibility_custom_action_14 = 2131296275; // accessibility_custom_action_14
    public static final int accessibility_custom_action_15 = 2131296276; // accessibility_custom_action_15
    public static final int accessibility_custom_action_16 = 2131296277; // accessibility_custom_action_16
    public static final int accessibility_custom_action_17 = 2131296278; // accessibility_custom_action_17
    public static final int accessibility_custom_action_18 = 2131296279; // accessibility_custom_action_18
    public static final int accessibility_custom_action_19 = 2131296280; // accessibility_custom_action_19
    public static final int accessibility_custom_action_2 = 2131296281; // accessibility_custom_action_2
    public static final int accessibility_custom_action_20 = 2131296282; // accessibility_custom_action_20
    public static final int accessibility_custom_action_21 = 2131296283; // accessibility_custom_action_21
    public static final int accessibility_custom_action_22 = 2131296284; // accessibility_custom_action_22
    public static final int accessibility_custom_action_23 = 2131296285; // accessibility_custom_action_23
    public static final int accessibility_custom_action_24 = 2131296286; // accessibility_custom_action_24
    public static final int accessibility_custom_action_25 = 2131296287; // accessibility_custom_action_25
    public static final int accessibility_custom_action_26 = 2131296288; // accessibility_custom_action_26
    public static final int accessibility_custom_action_27 = 2131296289; // accessibility_custom_action_27
    public static final int accessibility_custom_action_28 = 2131296290; // accessibility_custom_action_28
    public static final int accessibility_custom_action_29 = 2131296291; // accessibility_custom_action_29
    public static final int accessibility_custom_action_3 = 2131296292; // accessibility_custom_action_3
    public static final int accessibility_custom_action_30 = 2131296293; // accessibility_custom_action_30
    public static final int accessibility_custom_action_31 = 2131296294; // accessibility_custom_action_31
    public static final int accessibility_custom_action_4 = 2131296295; // accessibility_custom_action_4
    public static final int accessibility_custom_action_5 = 2131296296; // accessibility_custom_action_5
    public static final int accessibility_custom_action_6 = 2131296297; // accessibility_custom_action_6
    public static final int accessibility_custom_action_7 = 2131296298; // accessibility_custom_action_7
    public static final int accessibility_custom_action_8 = 2131296299; // accessibility_custom_action_8
    public static final int accessibility_custom_action_9 = 2131296300; // accessibility_custom_action_9
    /**
     * After accessibility_custom_action_9 at 2131296300 the values jump by 23 to 2131296323, so no
     * field holds the 22 values in between. action_bar through actions then run consecutively, 20
     * fields up to 2131296342.
     */
    public static final int action_bar = 2131296323; // action_bar
    public static final int action_bar_activity_content = 2131296324; // action_bar_activity_content
    public static final int action_bar_container = 2131296325; // action_bar_container
    public static final int action_bar_root = 2131296326; // action_bar_root
    public static final int action_bar_spinner = 2131296327; // action_bar_spinner
    public static final int action_bar_subtitle = 2131296328; // action_bar_subtitle
    public static final int action_bar_title = 2131296329; // action_bar_title
    public static final int action_container = 2131296330; // action_container
    public static final int action_context_bar = 2131296331; // action_context_bar
    public static final int action_divider = 2131296332; // action_divider
    public static final int action_done = 2131296333; // action_done
    public static final int action_image = 2131296334; // action_image
    public static final int action_menu_divider = 2131296335; // action_menu_divider
    public static final int action_menu_presenter = 2131296336; // action_menu_presenter
    public static final int action_mode_bar = 2131296337; // action_mode_bar
    public static final int action_mode_bar_stub = 2131296338; // action_mode_bar_stub
    public static final int action_mode_close_button = 2131296339; // action_mode_close_button
    public static final int action_select = 2131296340; // action_select
    public static final int action_text = 2131296341; // action_text
    public static final int actions = 2131296342; // actions
    public static final int activity_chooser_view_content = 2131296353; // activity_chooser_view_content
    public static final int add = 2131296357; // add
    public static final int adjust_height = 2131296366; // adjust_height
    public static final int adjust_width = 2131296367; // adjust_width
    public static final int alertTitle = 2131296377; // alertTitle
    public static final int alignBounds = 2131296382; // alignBounds
    public static final int alignMargins = 2131296383; // alignMargins
    public static final int always = 2131296388; // always
    public static final int appbar_layout = 2131296395; // appbar_layout
    public static final int async = 2131296407; // async
    public static final int attachMediaFileButton = 2131296408; // attachMediaFileButton
    public static final int attachmentsList = 2131296409; // attachmentsList
    public static final int auto = 2131296410; // auto
    public static final int beginning = 2131296427; // beginning
    public static final int blocking = 2131296434; // blocking
    public static final int bottom = 2131296436; // bottom
    public static final int bottomOverlay = 2131296438; // bottomOverlay
    public static final int buttonPanel = 2131296445; // buttonPanel
    /**
     * cancelButton and cancel_button are distinct fields with distinct values, 2131296448 and
     * 2131296453; the capital B sorts before the underscore, so cancelButton comes first. Using
     * the wrong one still compiles and quietly yields the other value.
     */
    public static final int cancelButton = 2131296448; // cancelButton
    public static final int cancel_button = 2131296453; // cancel_button
    public static final int center = 2131296462; // center
    public static final int center_vertical = 2131296465; // center_vertical
    public static final int checkbox = 2131296472; // checkbox
    public static final int checked = 2131296473; // checked
    public static final int chip = 2131296474; // chip
    public static final int chip_group = 2131296475; // chip_group
    public static final int chronometer = 2131296477; // chronometer
    public static final int clear_text = 2131296480; // clear_text
    public static final int collapseActionView = 2131296485; // collapseActionView
    public static final int confirm_button = 2131296492; // confirm_button
    public static final int container = 2131296496; // container
    public static final int content = 2131296497; // content
    public static final int contentFrame = 2131296498; // contentFrame
    public static final int contentPanel = 2131296499; // contentPanel
    public static final int coordinator = 2131296501; // coordinator
    public static final int custom = 2131296509; // custom
    public static final int customPanel = 2131296510; // customPanel
    public static final int cut = 2131296511; // cut
    public static final int dark = 2131296514; // dark
    public static final int dataBinding = 2131296515; // dataBinding
    public static final int date_picker_actions = 2131296516; // date_picker_actions
    public static final int decor_content_parent = 2131296531; // decor_content_parent
    public static final int default_activity_button = 2131296532; // default_activity_button
    public static final int descriptionFieldEditText = 2131296535; // descriptionFieldEditText
    /**
     * Unlike its neighbours, this field has no initializer, so it is a blank final and not a
     * constant expression. It cannot serve as a case label or an annotation element, and each read
     * in another class fetches it from here at run time, which first triggers initialization of
     * this class. The static block sets it to 2131296536, one above descriptionFieldEditText,
     * which keeps the strict rise in value.
     */
    public static final int descriptionFieldLayout; // descriptionFieldLayout
    public static final int design_bottom_sheet = 2131296543; // design_bottom_sheet
    public static final int design_menu_item_action_area = 2131296544; // design_menu_item_action_area
    public static final int design_menu_item_action_area_stub = 2131296545; // design_menu_item_action_area_stub
    public static final int design_menu_item_text = 2131296546; // design_menu_item_text
    public static final int design_navigation_view = 2131296547; // design_navigation_view
    public static final int disableHome = 2131296593; // disableHome
    public static final int dropdown_menu = 2131296611; // dropdown_menu
    public static final int edit_query = 2131296613; // edit_query
    public static final int empty_view = 2131296627; // empty_view
    public static final int end = 2131296630; // end
    public static final int expand_activities_button = 2131296636; // expand_activities_button
    public static final int expanded_menu = 2131296639; // expanded_menu
    public static final int fade = 2131296646; // fade
    /**
     * Another blank final, assigned 2131296655 in the static block; with fbProgressOverlay at
     * 2131296656 and feedbackProgressIndicator at 2131296657, the two blank finals sit on either
     * side of a constant in one consecutive run. A switch may use fbProgressOverlay as a case
     * label but not this field, even though their values differ by only one.
     */
    public static final int fbProgressIndicator; // fbProgressIndicator
    public static final int fbProgressOverlay = 2131296656; // fbProgressOverlay
    /**
     * Sorts after fbProgressOverlay because the second letters compare as b before e. Being a
     * blank final, it takes a changed value from the static block at run time without its readers
     * being recompiled, unlike fbProgressOverlay just above.
     */
    public static final int feedbackProgressIndicator; // feedbackProgressIndicator
    public static final int file_iv = 2131296658; // file_iv
    public static final int file_name_tv = 2131296659; // file_name_tv
    public static final int file_size_tv = 2131296660; // file_size_tv
    public static final int file_type_tv = 2131296661; // file_type_tv
    public static final int fill = 2131296662; // fill
    public static final int filled = 2131296665; // filled
    public static final int filter_chip = 2131296672; // filter_chip
    public static final int fixed = 2131296687; // fixed
    public static final int folder_count = 2131296688; // folder_count
    public static final int folder_title = 2131296689; // folder_title
    public static final int forever = 2131296697; // forever
    public static final int fragment_container_view_tag = 2131296702; // fragment_container_view_tag
    public static final int ghost_view = 2131296707; // ghost_view
    public static final int ghost_view_holder = 2131296708; // ghost_view_holder
    public static final int glide_custom_view_target_tag = 2131296709; // glide_custom_view_target_tag
    public static final int gone = 2131296711; // gone
    public static final int group_divider = 2131296721; // group_divider
    public static final int home = 2131296758; // home
    public static final int homeAsUp = 2131296759; // homeAsUp
    public static final int horizontal = 2131296760; // horizontal
    public static final int icon = 2131296763; // icon
    public static final int icon_frame = 2131296764; // icon_frame
    public static final int icon_group = 2131296765; // icon_group
    public static final int icon_only = 2131296766; // icon_only
    public static final int ifRoom = 2131296767; // ifRoom
    public static final int image = 2131296768; // image
    public static final int info = 2131296780; // info
    public static final int invisible = 2131296786; // invisible
    public static final int italic = 2131296787; // italic
    public static final int item_touch_helper_previous_elevation = 2131296788; // item_touch_helper_previous_elevation
    public static final int iv_photo = 2131296790; // iv_photo
    public static final int labeled = 2131296806; // labeled
    public static final int largeLabel = 2131296816; // largeLabel
    public static final int left = 2131296835; // left
    public static final int light = 2131296847; // light
    /**
     * line1 and line3 hold the consecutive values 2131296848 and 2131296849, and no field named
     * line2 exists here, so the digit in a name says nothing about its value.
     */
    public static final int line1 = 2131296848; // line1
    public static final int line3 = 2131296849; // line3
    public static final int listMode = 2131296851; // listMode
    public static final int list_item = 2131296852; // list_item
    public static final int masked = 2131296865; // masked
    public static final int message = 2131296879; // message
    public static final int middle = 2131296891; // middle
    public static final int mini = 2131296892; // mini
    public static final int month_grid = 2131296916; // month_grid
    public static final int month_navigation_bar = 2131296917; // month_navigation_bar
    public static final int month_navigation_fragment_toggle = 2131296918; // month_navigation_fragment_toggle
    public static final int month_navigation_next = 2131296919; // month_navigation_next
    public static final int month_navigation_previous = 2131296920; // month_navigation_previous
    public static final int month_title = 2131296921; // month_title
    /**
     * From mtrl_calendar_day_selector_frame at 2131296925 to multiply at 2131296945, the 21 fields
     * take 21 consecutive values. month_title, at 2131296921, sits four below the start of the
     * run, and no field holds 2131296922 to 2131296924.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296925; // mtrl_calendar_day_selector_frame
    public static final int mtrl_calendar_days_of_week = 2131296926; // mtrl_calendar_days_of_week
    public static final int mtrl_calendar_frame = 2131296927; // mtrl_calendar_frame
    public static final int mtrl_calendar_main_pane = 2131296928; // mtrl_calendar_main_pane
    public static final int mtrl_calendar_months = 2131296929; // mtrl_calendar_months
    public static final int mtrl_calendar_selection_frame = 2131296930; // mtrl_calendar_selection_frame
    public static final int mtrl_calendar_text_input_frame = 2131296931; // mtrl_calendar_text_input_frame
    public static final int mtrl_calendar_year_selector_frame = 2131296932; // mtrl_calendar_year_selector_frame
    public static final int mtrl_card_checked_layer_id = 2131296933; // mtrl_card_checked_layer_id
    public static final int mtrl_child_content_container = 2131296934; // mtrl_child_content_container
    public static final int mtrl_internal_children_alpha_tag = 2131296935; // mtrl_internal_children_alpha_tag
    public static final int mtrl_picker_fullscreen = 2131296936; // mtrl_picker_fullscreen
    public static final int mtrl_picker_header = 2131296937; // mtrl_picker_header
    public static final int mtrl_picker_header_selection_text = 2131296938; // mtrl_picker_header_selection_text
    public static final int mtrl_picker_header_title_and_selection = 2131296939; // mtrl_picker_header_title_and_selection
    public static final int mtrl_picker_header_toggle = 2131296940; // mtrl_picker_header_toggle
    public static final int mtrl_picker_text_input_date = 2131296941; // mtrl_picker_text_input_date
    public static final int mtrl_picker_text_input_range_end = 2131296942; // mtrl_picker_text_input_range_end
    public static final int mtrl_picker_text_input_range_start = 2131296943; // mtrl_picker_text_input_range_start
    public static final int mtrl_picker_title_text = 2131296944; // mtrl_picker_title_text
    public static final int multiply = 2131296945; // multiply
    public static final int navigation_header_container = 2131296964; // navigation_header_container
    public static final int never = 2131296975; // never
    public static final int none = 2131296983; // none
    public static final int normal = 2131296984; // normal
    public static final int notification_background = 2131296991; // notification_background
    public static final int notification_main_column = 2131296992; // notification_main_column
    public static final int notification_main_column_container = 2131296993; // notification_main_column_container
    public static final int off = 2131296996; // off
    /**
     * A constant, since the dialogs switch on it. Its value, 2131296997, fills the step between
     * off (2131296996) and on (2131296998).
     */
    public static final int okLink = 2131296997; // okLink
    /**
     * off, okLink and on are all constant expressions with the distinct values 2131296996,
     * 2131296997 and 2131296998, so they can stand together as case labels in one switch. Giving
     * any two of them the same value would make such a switch fail to compile with a duplicate
     * label.
     */
    public static final int on = 2131296998; // on
    public static final int onAttachStateChangeListener = 2131296999; // onAttachStateChangeListener
    /**
     * onDateChanged, at 2131297002, follows onAttachStateChangeListener at 2131296999 in name
     * order, yet no field here holds 2131297000 or 2131297001.
     */
    public static final int onDateChanged = 2131297002; // onDateChanged
    public static final int outline = 2131297011; // outline
    public static final int packed = 2131297016; // packed
    public static final int parallax = 2131297021; // parallax
    public static final int parent = 2131297022; // parent
    public static final int parentPanel = 2131297023; // parentPanel
    public static final int parent_matrix = 2131297024; // parent_matrix
    public static final int password_toggle = 2131297036; // password_toggle
    public static final int percent = 2131297042; // percent
    public static final int pin = 2131297055; // pin
    public static final int progress_bar = 2131297077; // progress_bar
    public static final int progress_circular = 2131297078; // progress_circular
    public static final int progress_horizontal = 2131297079; // progress_horizontal
    public static final int radio = 2131297083; // radio
    /**
     * recycler_view at 2131297098 and recyclerview at 2131297099 are separate fields one apart.
     * The underscore sorts before v, so recycler_view comes first, and swapping one name for the
     * other still compiles.
     */
    public static final int recycler_view = 2131297098; // recycler_view
    public static final int recyclerview = 2131297099; // recyclerview
    public static final int right = 2131297138; // right
    public static final int right_icon = 2131297141; // right_icon
    public static final int right_side = 2131297142; // right_side
    public static final int rounded = 2131297147; // rounded
    public static final int rowLayout = 2131297150; // rowLayout
    public static final int save_non_transition_alpha = 2131297157; // save_non_transition_alpha
    public static final int save_overlay_view = 2131297158; // save_overlay_view
    public static final int scale = 2131297159; // scale
    public static final int screen = 2131297160; // screen
    public static final int scrollIndicatorDown = 2131297162; // scrollIndicatorDown
    public static final int scrollIndicatorUp = 2131297163; // scrollIndicatorUp
    public static final int scrollView = 2131297164; // scrollView
    public static final int scrollable = 2131297165; // scrollable
    public static final int search = 2131297166; // search
    /**
     * search_badge to search_voice_btn take ten consecutive values, 2131297174 to 2131297183,
     * while search itself is 2131297166. No field here holds the seven values between them, so a
     * search_ name's value cannot be found by an offset from search.
     */
    public static final int search_badge = 2131297174; // search_badge
    public static final int search_bar = 2131297175; // search_bar
    public static final int search_button = 2131297176; // search_button
    public static final int search_close_btn = 2131297177; // search_close_btn
    public static final int search_edit_frame = 2131297178; // search_edit_frame
    public static final int search_go_btn = 2131297179; // search_go_btn
    public static final int search_mag_icon = 2131297180; // search_mag_icon
    public static final int search_plate = 2131297181; // search_plate
    public static final int search_src_text = 2131297182; // search_src_text
    public static final int search_voice_btn = 2131297183; // search_voice_btn
    public static final int seekbar = 2131297189; // seekbar
    public static final int seekbar_value = 2131297190; // seekbar_value
    public static final int select_dialog_listview = 2131297192; // select_dialog_listview
    public static final int selected = 2131297193; // selected
    public static final int shortcut = 2131297204; // shortcut
    public static final int showCustom = 2131297205; // showCustom
    public static final int showHome = 2131297206; // showHome
    public static final int showTitle = 2131297208; // showTitle
    public static final int slide = 2131297219; // slide
    public static final int smallLabel = 2131297221; // smallLabel
    public static final int snackbar_action = 2131297223; // snackbar_action
    public static final int snackbar_text = 2131297224; // snackbar_text
    public static final int spacer = 2131297230; // spacer
    public static final int spinner = 2131297232; // spinner
    public static final int split_action_bar = 2131297233; // split_action_bar
    public static final int spread = 2131297234; // spread
    public static final int spread_inside = 2131297235; // spread_inside
    public static final int src_atop = 2131297236; // src_atop
    public static final int src_in = 2131297237; // src_in
    public static final int src_over = 2131297238; // src_over
    public static final int standard = 2131297239; // standard
    public static final int start = 2131297240; // start
    /**
     * stretch, at 2131297269, follows start at 2131297240, and no field here holds the 28 values
     * 2131297241 to 2131297268.
     */
    public static final int stretch = 2131297269; // stretch
    public static final int submenuarrow = 2131297273; // submenuarrow
    public static final int submitButton = 2131297274; // submitButton
    public static final int submit_area = 2131297275; // submit_area
    public static final int summaryFieldEditText = 2131297279; // summaryFieldEditText
    /**
     * A blank final that the static block sets to 2131297280, one above summaryFieldEditText;
     * switchWidget at 2131297283 leaves 2131297281 and 2131297282 unheld. A switch cannot name
     * this field in a case label, but comparing it with == works as for any int.
     */
    public static final int summaryFieldLayout; // summaryFieldLayout
    public static final int switchWidget = 2131297283; // switchWidget
    public static final int tabMode = 2131297290; // tabMode
    public static final int tabs = 2131297294; // tabs
    /**
     * The eight tag_ names run consecutively from 2131297295 to 2131297302. No field here holds
     * 2131297303, so test_checkbox_android_button_tint starts at 2131297304.
     */
    public static final int tag_accessibility_actions = 2131297295; // tag_accessibility_actions
    public static final int tag_accessibility_clickable_spans = 2131297296; // tag_accessibility_clickable_spans
    public static final int tag_accessibility_heading = 2131297297; // tag_accessibility_heading
    public static final int tag_accessibility_pane_title = 2131297298; // tag_accessibility_pane_title
    public static final int tag_screen_reader_focusable = 2131297299; // tag_screen_reader_focusable
    public static final int tag_transition_group = 2131297300; // tag_transition_group
    public static final int tag_unhandled_key_event_manager = 2131297301; // tag_unhandled_key_event_manager
    public static final int tag_unhandled_key_listeners = 2131297302; // tag_unhandled_key_listeners
    public static final int test_checkbox_android_button_tint = 2131297304; // test_checkbox_android_button_tint
    public static final int test_checkbox_app_button_tint = 2131297305; // test_checkbox_app_button_tint
    public static final int text = 2131297306; // text
    public static final int text2 = 2131297307; // text2
    public static final int textSpacerNoButtons = 2131297313; // textSpacerNoButtons
    public static final int textSpacerNoTitle = 2131297314; // textSpacerNoTitle
    /**
     * textWatcher sorts before text_input_end_icon because W precedes the underscore, and the
     * text_input_ names come before the textinput_ ones because the underscore precedes i. The
     * values, 2131297322 to 2131297327, follow that same order.
     */
    public static final int textWatcher = 2131297322; // textWatcher
    public static final int text_input_end_icon = 2131297323; // text_input_end_icon
    public static final int text_input_start_icon = 2131297324; // text_input_start_icon
    public static final int textinput_counter = 2131297325; // textinput_counter
    public static final int textinput_error = 2131297326; // textinput_error
    public static final int textinput_helper_text = 2131297327; // textinput_helper_text
    public static final int time = 2131297330; // time
    public static final int title = 2131297343; // title
    public static final int titleDividerNoCustom = 2131297344; // titleDividerNoCustom
    public static final int title_template = 2131297352; // title_template
    public static final int toolbar = 2131297355; // toolbar
    public static final int top = 2131297358; // top
    public static final int topPanel = 2131297359; // topPanel
    public static final int touch_outside = 2131297362; // touch_outside
    public static final int transition_current_scene = 2131297363; // transition_current_scene
    public static final int transition_layout_save = 2131297364; // transition_layout_save
    public static final int transition_position = 2131297365; // transition_position
    public static final int transition_scene_layoutid_cache = 2131297366; // transition_scene_layoutid_cache
    public static final int transition_transform = 2131297367; // transition_transform
    /**
     * The last blank final, which the static block sets to 2131297368. That extends the run
     * transition_current_scene to transition_transform, 2131297363 to 2131297367, by one, after
     * which unchecked jumps to 2131297378.
     */
    public static final int transparent_bg; // transparent_bg
    public static final int unchecked = 2131297378; // unchecked
    public static final int uniform = 2131297379; // uniform
    public static final int unlabeled = 2131297380; // unlabeled
    public static final int up = 2131297385; // up
    public static final int useLogo = 2131297395; // useLogo
    /**
     * vertical, at 2131297435, follows useLogo at 2131297395, and no field here holds the 39
     * values 2131297396 to 2131297434.
     */
    public static final int vertical = 2131297435; // vertical
    public static final int video_icon = 2131297436; // video_icon
    public static final int viewPager = 2131297440; // viewPager
    public static final int view_offset_helper = 2131297441; // view_offset_helper
    public static final int visible = 2131297446; // visible
    public static final int visible_removing_fragment_view_tag = 2131297447; // visible_removing_fragment_view_tag
    public static final int wide = 2131297469; // wide
    public static final int withText = 2131297479; // withText
    public static final int wrap = 2131297480; // wrap
    /**
     * The largest value here, 2131297481, lies 16186166 below the int maximum of 2147483647, and
     * the smallest, 2131296256, is positive, so every value fits a signed int and none is
     * negative.
     */
    public static final int wrap_content = 2131297481; // wrap_content

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be assigned exactly once here; leaving one out or
        // assigning it twice fails to compile. The order of these five assignments does not matter,
        // since none of them reads another. Until this block has run, the five fields hold 0.
        // Another class can see that 0 only by reading them during a circular class
        // initialization.
        descriptionFieldLayout = 2131296536;
        // Reads of these five fields are not folded into other classes at compile time, so the
        // values below are the ones callers see at run time. Editing one here takes effect without
        // the callers' code being recompiled.
        fbProgressIndicator = 2131296655;
        feedbackProgressIndicator = 2131296657;
        // 2131297280 lies between summaryFieldEditText's 2131297279 and switchWidget's 2131297283,
        // so the strict rise in declaration order holds for the values assigned here as well as
        // for the initialized fields.
        summaryFieldLayout = 2131297280;
        // These five assignments follow the fields' declaration order, with descriptionFieldLayout
        // first and transparent_bg last. A new blank final declared above needs its own assignment
        // line here, and placing that line in the same order keeps the two lists aligned.
        transparent_bg = 2131297368;
    }
}
