/*
 * Copies a protobuf AdAutoStrategy into a new StrategyEntry. The id and position type are taken as
 * they are, and the repeated table list is converted through AdAutoStrategyParser.convertGroups
 * before it is set.
 */
package unnamed;

import com.xiang.yun.component.beans.pb.AdAutoStrategyProto;

/**
 * Makes the strategy entry of a downloaded strategy file: its id, position type and tables.
 */
public class StrategyMapper {

    public static AdAutoStrategyModel.StrategyEntry toEntry(AdAutoStrategyProto.AdAutoStrategy strategy) {
        AdAutoStrategyModel.StrategyEntry entry = new AdAutoStrategyModel.StrategyEntry();
        entry.setAutoStrategyId(strategy.getAutoStrategyId());
        entry.setAdPositionType(strategy.getAdPositionType());
        entry.setAdAutoStrategyTables(AdAutoStrategyParser.convertGroups(strategy.getAdAutoStrategyTablesList()));
        return entry;
    }
}
