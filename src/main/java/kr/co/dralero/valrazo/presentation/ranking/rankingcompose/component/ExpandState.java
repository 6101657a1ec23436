package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order fixes ordinals, and $ENTRIES is built once from values().
 */
public enum ExpandState {
    Collapsed,
    Expanded,
    None;

    private static final ia.a_2 $ENTRIES = ia.b_2.a(values());

    @NotNull
    public static ia.a_2 getEntries() {
        return $ENTRIES;
    }
}
