package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component;

import org.jetbrains.annotations.NotNull;

public enum RankingSectionType {
    Tabs,
    Divider,
    Indicator;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final ia.a_2 $ENTRIES = ia.b_2.a(values());

    @NotNull
    public static ia.a_2 getEntries() {
        return $ENTRIES;
    }
}
