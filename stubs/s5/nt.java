// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import java.util.ArrayList;
import java.util.List;

public class nt {
    public List<String> d = new ArrayList<>();
}
