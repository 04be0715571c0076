/*
 * Holds one drink's nutrition figures, stock, volume and date in mutable fields, and derives the
 * drink type from density rather than storing it. The full constructor sets every field except
 * volume and date, which stay 0. Neither has a setter, so only direct field writes change them.
 */
package unnamed;

public class Beverage {
    public int stock;//库存
    public int calories;//热量
    public int protein;//蛋白质
    public int fat;//脂肪
    public int carbs;//碳水
    public float density;//密度
    public int sodium;//钠
    public int volume;//饮用量
    public long date;//日期

    public Beverage() {
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSodium(int sodium) {
        this.sodium = sodium;
    }

    public int getCarbs() {
        return carbs;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public String getTypeName() {
        // Uses exact float equality, so only these literal values match. 0.87f and 0.871f are
        // separate cases, while a value such as 0.8705f matches nothing.
        if (density == 1) {
            return "水";
        } else if (density == 0.87f) {
            return "牛奶";
        } else if (density == 0.90f) {
            return "果汁";
        } else if (density == 0.76f) {
            return "豆浆";
        } else if (density == 0.81f) {
            return "咖啡";
        } else if (density == 0.92f) {
            return "茶";
        } else if (density == 0.91f) {
            return "可乐";
        } else if (density == 0.871f) {
            return "奶茶";
        }
        // Any other density, including the 0 left by the no-argument constructor, yields an empty
        // name.
        return "";
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getStock() {
        return stock;
    }

    public float getDensity() {
        return density;
    }

    public int getFat() {
        return fat;
    }

    public void setCarbs(int carbs) {
        this.carbs = carbs;
    }

    public int getCalories() {
        return calories;
    }

    public int getProtein() {
        return protein;
    }

    public int getSodium() {
        return sodium;
    }

    public int getVolume() {
        return volume;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public Beverage(int calories, int protein, int fat, int carbs, float density, int sodium, int stock) {
        this.calories = calories;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        this.density = density;
        this.sodium = sodium;
        this.stock = stock;
    }

}
