/*
 * Screen-side callbacks for showing beverage records, a count and basic info.
 */
package unnamed;

import com.book.drinkcounter.bean.BasicInfo;

import java.util.List;

public interface DrinkView {
    void showRecords(List<Beverage> list);

    void showCount(int count);

    void refreshView();

    void showBasicInfo(BasicInfo info);
}
