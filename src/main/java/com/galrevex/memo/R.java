package com.galrevex.memo;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int gradient_border=0x7f060002;
        public static final int gradient_end=0x7f060001;
        public static final int gradient_start=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int default_height_edit_text=0x7f040004;
        public static final int default_size_edit_text=0x7f040003;
        public static final int default_size_text_view=0x7f040002;
    }
    public static final class drawable {
        public static final int gradient=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int logo=0x7f020002;
    }
    public static final class id {
        public static final int LL=0x7f090001;
        public static final int action_settings=0x7f090009;
        public static final int button1=0x7f090002;
        public static final int button2=0x7f090003;
        public static final int button3=0x7f090008;
        public static final int editText1=0x7f090000;
        public static final int passConfirm=0x7f090007;
        public static final int scrollView1=0x7f090004;
        public static final int textView1=0x7f090005;
        public static final int textView3=0x7f090006;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int login=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int Button_End=0x7f050004;
        public static final int Button_Login=0x7f050005;
        public static final int Button_Save=0x7f050003;
        public static final int Hint_InsertPassword=0x7f050006;
        public static final int Label_Password=0x7f050007;
        public static final int Label_PasswordConfirm=0x7f050008;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
