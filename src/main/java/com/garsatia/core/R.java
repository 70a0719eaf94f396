package com.garsatia.core;

public final class R {
   private R() {
   }

   public static final class xml {
      private xml() {
      }

      public static final int backup_rules_31_and_above = 2132213763;
      public static final int backup_rules_until_30 = 2132213764;
   }

   public static final class string {
      private string() {
      }

      public static final int app_name = 2131951648;
      public static final int track_paste_clip_data_null = 2131953433;
      public static final int track_paste_item_null = 2131953434;
      public static final int track_paste_negative = 2131953435;
      public static final int track_paste_pasted_text_null = 2131953436;
      public static final int track_paste_wrong_clip_mime_type = 2131953437;
   }

   public static final class drawable {
      private drawable() {
      }

      public static final int ic_stat_name = 2131231258;
   }
}
