package M0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an obfuscated androidx.navigation query-parameter class: its argument names (b). */
public final class u_2 {
    public List<String> b = new ArrayList<>();
}
