// Stand-in for Minecraft: reads assets/<key's 2nd part>/lang/en_us.json.
package net.minecraft.util.text;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;

/**
 * Always reads en_us, ignoring the selected language; takes no format arguments.
 */
public class TranslationTextComponent implements ITextComponent {
  private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
  private String key;

  public TranslationTextComponent(String key) { this.key = key; }

  public String getString() {
    Object text = LANGUAGES.computeIfAbsent((key + ".").split("\\.")[1], TranslationTextComponent::load).get(key);
    return text == null ? key : text.toString();
  }

  private static Map<?, ?> load(String namespace) {
    InputStream in = TranslationTextComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
    return in == null ? Collections.emptyMap() : new Gson().fromJson(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8), Map.class);
  }
}
