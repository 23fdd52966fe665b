package org.mozilla.fenix;

public final class BuildConfig {
  public static final Boolean MOZILLA_OFFICIAL = Boolean.FALSE;

  public static final String[] SUPPORTED_LOCALE_ARRAY = {"en-US", "am", "an", "ar", "ast", "az", "ban", "be", "bg",
      "bn", "br", "bs", "ca", "cak", "ceb", "ckb", "co", "cs", "cy", "da", "de", "dsb", "el", "en-CA", "en-GB",
      "eo", "es", "es-AR", "es-CL", "es-ES", "es-MX", "et", "eu", "fa", "ff", "fi", "fr", "fur", "fy-NL", "ga-IE",
      "gd", "gl", "gn", "gu-IN", "hi-IN", "hil", "hr", "hsb", "hu", "hy-AM", "ia", "in", "is", "it", "iw", "ja",
      "ka", "kaa", "kab", "kk", "kmr", "kn", "ko", "kw", "lij", "lo", "lt", "ml", "mr", "my", "nb-NO", "ne-NP",
      "nl", "nn-NO", "oc", "or", "pa-IN", "pa-PK", "pl", "pt-BR", "pt-PT", "rm", "ro", "ru", "sat", "sc", "si",
      "sk", "skr", "sl", "sq", "sr", "su", "sv-SE", "szl", "ta", "te", "tg", "th", "tl", "tok", "tr", "trs", "tt",
      "tzm", "ug", "uk", "ur", "uz", "vec", "vi", "yo", "zh-CN", "zh-TW"};
}
