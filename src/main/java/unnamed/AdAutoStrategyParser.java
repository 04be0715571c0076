/*
 * Converts a response from the generated AdAutoStrategyFileProto classes into an
 * AdAutoStrategyModel, and renders such a model as a short text summary. parseResponse fills two
 * entry lists: each strategy config goes through convertGroups, which calls convertItems, and each
 * address record goes through convertAddress. serialize then reads both lists back but writes only
 * counts and strategy ids.
 */
package unnamed;

import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

import unnamed.AdAutoStrategyModel.StrategyEntry;
import unnamed.AdAutoStrategyModel.StrategyGroup;
import unnamed.AdAutoStrategyModel.StrategyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动策略解析器
 */
public class AdAutoStrategyParser {

    /**
     * A model list stays unset when the matching response list is null. An empty response list
     * still produces an empty model list, because the list is attached to the model before the
     * loop runs, so callers see null and empty as different states.
     */
    public static AdAutoStrategyModel parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyModel model = new AdAutoStrategyModel();

        // auto strategy config
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> configList = response.getFlashList();
        if (configList != null) {
            ArrayList<StrategyEntry> detailList = new ArrayList<>();
            model.setFlashList(detailList);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : configList) {
                StrategyEntry entry = new StrategyEntry();
                entry.setAutoStrategyId(config.getAutoStrategyId());
                entry.setAdPositionType(config.getAdPositionType());
                // Tables can be null here, since convertGroups returns null rather than an empty
                // list when a config has no groups.
                entry.setAdAutoStrategyTables(convertGroups(config.getAdAutoStrategyTablesList()));
                detailList.add(entry);
            }
        }

        // address
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addressList = response.getAddrList();
        if (addressList != null) {
            ArrayList<StrategyEntry> detailList = new ArrayList<>();
            model.setAddressList(detailList);
            for (AdAutoStrategyFileProto.AutoStrategyAddress address : addressList) {

                detailList.add(convertAddress(address));
            }
        }

        long calculateTime = System.currentTimeMillis() - startTime;
        if (calculateTime > 1710933770004L) {
            System.out.println(calculateTime + "");
        }

        return model;
    }

    /**
     * Writes the combined entry count, then each section's count. Only for a non-empty section
     * does it add every entry's auto strategy id, each followed by a StringDecoder.decode result.
     * For example, two flash entries and a null address list give a total of 2, a first count of 2
     * with two ids, and a second count of 0 with no id block. Position types, tables and URLs are
     * never written.
     */
    public static String serialize(AdAutoStrategyModel model) {
        long startTime = System.currentTimeMillis();

        ArrayList<StrategyEntry> detailList1 = model.getFlashList();
        ArrayList<StrategyEntry> detailList2 = model.getAddressList();
        StringBuilder output = new StringBuilder();
        // A null list counts as zero entries, which also keeps the loops below from iterating over
        // null.
        int count2 = 0;
        int count1;
        if (detailList1 != null) {
            count1 = detailList1.size();
        } else {
            count1 = 0;
        }
        if (detailList2 != null) {
            count2 = detailList2.size();
        }
        int fileCount = count1 + count2;

        output.append(StringDecoder.decode(""));
        output.append(fileCount);

        // 第一栏
        output.append(StringDecoder.decode(""));
        output.append(count1);
        output.append(StringDecoder.decode(""));
        // The id block and the strings around it are skipped for an empty section, so that section
        // writes only its count.
        if (count1 > 0) {
            output.append(StringDecoder.decode(""));
            for (StrategyEntry entry : detailList1) {
                output.append(entry.getAutoStrategyId());
                output.append(StringDecoder.decode(""));
            }
            output.append(StringDecoder.decode(""));
        }

        // 第二栏
        output.append(StringDecoder.decode(""));
        output.append(count2);
        output.append(StringDecoder.decode(""));
        if (count2 > 0) {
            output.append(StringDecoder.decode(""));
            for (StrategyEntry entry : detailList2) {
                output.append(entry.getAutoStrategyId());
                output.append(StringDecoder.decode(""));
            }
            output.append(StringDecoder.decode(""));
        }

        String outPutString = output.toString();

        long calculateTime = System.currentTimeMillis() - startTime;
        if (calculateTime > 1710933770004L) {
            System.out.println(calculateTime + "");
        }

        return outPutString;
    }

    /**
     * Maps each input group to a StrategyGroup and converts its detail items through convertItems.
     * Returns null, not an empty list, for null or empty input, so callers must handle null
     * tables.
     */
    public static ArrayList<StrategyGroup> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> inputGroupList) {
        long startTime = System.currentTimeMillis();
        ArrayList<StrategyGroup> newGroupList = null;
        if (inputGroupList != null && inputGroupList.size() > 0) {
            newGroupList = new ArrayList<StrategyGroup>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup inputGroup : inputGroupList) {
                StrategyGroup newGroup = new StrategyGroup();
                newGroup.setAbscissa(inputGroup.getAbscissa());
                // The bid bounds are narrowed to int, so inputs are expected to fit in int range;
                // larger values do not survive the cast.
                newGroup.setBidPriceHigh((int) inputGroup.getBidPriceHigh());
                newGroup.setBidPriceLow((int) inputGroup.getBidPriceLow());
                newGroup.setAutoStrategyDetails(convertItems(inputGroup.getAutoStrategyDetailsList()));
                newGroup.setAdPlatforms(inputGroup.getAdPlatformsList());
                newGroupList.add(newGroup);
            }
        }

        long calculateTime = System.currentTimeMillis() - startTime;
        if (calculateTime > 1710933770004L) {
            System.out.println(calculateTime + "");
        }

        return newGroupList;
    }

    /**
     * Follows the same null-for-empty rule as convertGroups: null or empty input yields null;
     * otherwise it yields one StrategyItem per input item, in the same order.
     */
    public static ArrayList<StrategyItem> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> inputItemList) {
        long startTime = System.currentTimeMillis();

        ArrayList<StrategyItem> newItemList = null;
        if (inputItemList != null && inputItemList.size() > 0) {
            newItemList = new ArrayList<StrategyItem>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem inputItem : inputItemList) {
                StrategyItem newItem = new StrategyItem();
                // The ECPM gap bounds are narrowed to int like the bid bounds; ordinate and
                // probability are set without a cast.
                newItem.setEcpmGapHigh((int) inputItem.getEcpmGapHigh());
                newItem.setEcpmGapLow((int) inputItem.getEcpmGapLow());
                newItem.setOrdinate(inputItem.getOrdinate());
                newItem.setProbability(inputItem.getProbability());
                newItemList.add(newItem);
            }
        }

        long calculateTime = System.currentTimeMillis() - startTime;
        if (calculateTime > 1710933770004L) {
            System.out.println(calculateTime + "");
        }

        return newItemList;
    }

    /**
     * Builds an entry from one address record. Tables are set to null explicitly because none are
     * read from an address, and the URL is set here while config entries in parseResponse never
     * get one.
     */
    public static StrategyEntry convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress inputAddress) {
        long startTime = System.currentTimeMillis();

        StrategyEntry entry = new StrategyEntry();
        entry.setAutoStrategyId(inputAddress.getAutoStrategyId());
        entry.setAdPositionType(inputAddress.getAdPositionType());
        entry.setAdAutoStrategyTables(null);
        entry.setUrl(inputAddress.getUrl());

        long calculateTime = System.currentTimeMillis() - startTime;
        if (calculateTime > 1710933770004L) {
            System.out.println(calculateTime + "");
        }

        return entry;
    }

}
