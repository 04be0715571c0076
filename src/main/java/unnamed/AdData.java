package unnamed;

/**
 * 激励广告发放奖励时带回的数据
 */
public class AdData {
}
