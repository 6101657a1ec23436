/*
 * Read-only view of a ranking tab: id, name, icon, selection flag and an untyped items list.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component;

import java.util.List;

import kr.co.valrazo.designsystem.foundation.icon.Icon;

public interface RankingTab {
    List getItems();

    Icon getIcon();

    int getId();

    String getName();

    boolean isSelected();
}
