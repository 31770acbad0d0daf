/*
 * Gathers the app's network addresses as string constants: a few complete URLs and many relative
 * endpoint paths. The paths are grouped by the segment after /comic, such as system, user, task,
 * vip, comic, video, book, game and AD. Three report paths carry no /comic prefix at all. Nothing
 * here builds or sends a request; the constants only supply text, and no member holds mutable
 * state.
 */
package com.evtalia.vidlib.contants;

/**
 * Every member is a static final String set from a literal, so each is a compile-time constant
 * that the compiler copies into the classes that read it. A changed value reaches those classes
 * only after they are recompiled as well.
 */
public class Contast {

    /**
     * Base host with no trailing slash. Every relative path in this class starts with a slash, so
     * plain concatenation of URL and a path gives exactly one separator between them.
     */
    public static final String URL = "https://api.example";

    /**
     * A complete address on a different host from URL with its path already included, so it is a
     * full endpoint by itself rather than a base for the relative paths.
     */
    public static final String RISK_URL = "https://admin.example/houtai/riskUserIdentification";

    /**
     * A complete image address that carries its own query string; it is not a path to join with
     * URL.
     */
    public static final String PIC_URL = "https://img1.baidu.com/it/u=3652822012,3536769200&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707";

    //广告接口
    public static final String ADS_URL = "http://ads.example/yg-api/newAdAccountManager";

    /**
     * 上报
     * 用户上报激活
     */
    public static final String NEW_ACTIVE = "/newActive";

    /**
     * 上报
     * 广告收入上报
     */
    public static final String NEW_ADINCOME_REPORT = "/newAdIncome/report";

    /**
     * 上报
     * 判定是否为合格用户
     */
    public static final String REPORT_QUALIFIED = "/reportQualified";

    /**
     * 广告分组
     */
    public static final String GETADGROUPING = "/comic/system/getAdGrouping";

    /**
     * 获取广告配置信息
     */
    public static final String LOADADVERTISEMENTCONFIGURATION = "/comic/system/loadAdvertisementConfiguration";


    /**
     * 获取协议界面
     */
    public static final String SYSTEMGETAGREEMENT = "/comic/system/getAgreement";


    /**
     * 用户登录
     */
    public static final String COMIC_USER_LOGIN = "/comic/user/login";

    /**
     * 用户注销
     */
    public static final String USER_LOGOUT = "/comic/user/logOut";

    /***
     * 绑定手机号
     */
    public static final String USER_BINDPHONE = "/comic/user/bindPhone";

    /***
     * 解绑手机号
     */
    public static final String USER_UNBINDPHONENUMBER = "/comic/user/unbindPhoneNumber";

    /**
     * 性别统计
     */
    public static final String GANDERSTATISTICS = "/comic/user/genderStatistics";

    /**
     * 更新用户数据
     */
    public static final String USER_UPDATEUSERINFO = "/comic/user/updateUserInfo";

    /**
     * 用户信息
     */
    public static final String USER_FINDUSERINFO = "/comic/user/findUserInfo";


    /**
     * 版本更新
     */
    public static final String SYSTEM_VERSIONUPDATE = "/comic/system/versionUpdate";


    /**
     * 每日任务列表
     */
    public static final String TASK_DAILYTASKLIST = "/comic/task/dailyTasksList";

    /**
     * 签到
     */
    public static final String TASK_SIGNIN = "/comic/task/signIn";

    /**
     * 用户反馈
     */
    public static final String SYSTEM_UPLOADUSERERRORLOGS = "/comic/system/uploadUserErrorLogs";

    /**
     * 广告回调
     */
    public static final String AD_SERVERCALLBACK = "/comic/AD/serverCallback";

    /**
     * 用户奖励明细
     */
    public static final String USER_OBTAINUSERREWARDDETAILS = "/comic/user/obtainUserRewardDetails";


    /**
     * 获取用户金币
     */
    public static final String GETUSERGOLDCOIN = "/comic/user/getUserGoldCoin";

    /**
     *  领取在线时长奖励
     */
    public static final String ONLINEDURATIONCOLLECTION = "/comic/task/onlineDurationCollection";


    /**
     * 首页瀑布流
     */
    public static final String COMIC_HOME_WATERFALLFLOW = "/comic/home/homeWaterfallFlow";


    /***
     * 用户开启app
     */
    public static final String SYSTEM_OPENAPP = "/comic/system/openApp";

    /***
     * 用户关闭app
     */
    public static final String SYSTEM_CLOSEAPP = "/comic/system/closeApp";


    /**
     *  首页模块分类
     */
    public static final String COMIC_HOME_MODULEDATA = "/comic/home/moduleData";

    /**
     *  首页轮播图
     */
    public static final String COMIC_HOME_ROTATINGDATA = "/comic/home/rotatingData";


    /**
     *  首页精选列表
     */
    public static final String COMIC_HOME_SELECTEDLIST = "/comic/home/selectedList";

    /**
     *  首页搜索榜
     */
    public static final String COMIC_HOME_SEARCHRANKING = "/comic/home/searchRanking";

    /**
     *  首页最新更新
     */
    public static final String COMIC_HOME_LASTUPDATE = "/comic/home/latestUpdate";

    /**
     *  首页漫画搜索
     */
    public static final String COMIC_HOME_COMICSEARCH = "/comic/home/comicSearch";

    /**
     * 首页漫画人气排行榜
     */
    public static final String COMIC_HOME_MANGERANKINGLIST = "/comic/home/mangaRankingList";


    /**
     * 漫画分类页
     */
    public static final String COMIC_COMICCLASS = "/comic/comic/comicClass";


    /**
     * 分类分页
     */
    public static final String COMIC_COMICCLASSPAGE = "/comic/comic/comicClassPage";


    /**
     * 漫画 人气榜
     */
    public static final String COMIC_COMICMANGERANKING = "/comic/comic/comicMangaRanking";


    /**
     * 漫画 猜你喜欢
     */
    public static final String COMIC_DETAILPAGERECOMMENDATION = "/comic/comic/comicDetailPageRecommendation";

    /**
     * 漫画收藏列表
     */
    public static final String COMIC_FINDCOMICCOLLECT = "/comic/comic/findComicCollect";


    /**
     * 删除收藏
     */
    public static final String COMIC_DELETECOMICCOLLECT = "/comic/comic/deleteComicCollect";

    /**
     * 获取验证码
     */
    public static final String USER_OBTAINVERIFICATIONCODE = "/comic/user/obtainVerificationCode";


    /**
     * 获取会员价格列表
     */
    public static final String VIP_GETMENBERPRICELIST = "/comic/vip/getMemberPriceList";

    /**
     * 漫画 - 详情查看
     */
    public static final String COMIC_USERCLICKONCOMIC = "/comic/comic/userClicksOnComic";


    /**
     * 漫画 - 点击章节
     */
    public static final String COMIC_USERCLICKONCHAPTER = "/comic/comic/userClicksOnChapter";


    /**
     * 漫画 - 通过章节记录阅读章节
     */
    public static final String COMIC_USERBYCOMICCHAPTER = "/comic/comic/userByComicChapter";


    /**
     * 漫画 - 开始浏览
     */
    public static final String COMIC_USERREADINGRECORDSTART = "/comic/comic/userReadingRecordStart";


    /**
     * 漫画 - 结束浏览
     */
    public static final String COMIC_USERREADINGRECORDEND = "/comic/comic/userReadingRecordEnd";


    /**
     * 支付方式
     */
    public static final String VIP_GETPAYMENTMETHOD = "/comic/vip/getPaymentMethod";


    /**
     * 发起支付
     */
    public static final String VIP_INITIATIONOFPAYMENTS = "/comic/vip/initiationOfPayments";


    /**
     * 调用支付失败
     */
    public static final String VIP_STARTPAYMENTFAILED = "/comic/vip/startPaymentFailed";

    /**
     * 支付结果
     */
    public static final String VIP_QUERYPAYMENTRESULT = "/comic/vip/queryPaymentResult";


    /**
     * 漫画详情页推荐（按性别）
     */
    public static final String COMIC_COMICDETAILPAGERECOMMENDATIONSEX = "/comic/comic/comicDetailPageRecommendationSex";


    /**
     * 漫画书架
     */
    public static final String COMIC_FINDCOMICSHELF = "/comic/comic/findComicShelf";


    /**
     * 服务器标记资源异常
     */
    public static final String COMIC_RESOURCEANOMALY = "/comic/system/resourceAnomaly";


    /**
     * 限时优惠特权券
     */
    public static final String BOOLLIMITESTIMECOUPONS = "/comic/vip/boolLimitedTimeCoupons";


    /**
     * 领取每日任务奖励
     */
    public static final String RECEIVEDAILYTASKS = "/comic/task/receiveDailyTasks";


    /**
     * 游戏首页
     */
    public static final String GAMEGAMEHOME = "/comic/game/gameHome";

    /**
     * 游戏记录开始
     */
    public static final String GAMESTARTRECORDING = "/comic/game/gameStartRecording";

    /**
     * 游戏记录结束
     */
    public static final String GAMEENDRECORD = "/comic/game/gameEndRecord";

    /**
     * 最近玩
     */
    public static final String IVEBEENPLAYINGRECENTLY = "/comic/game/iveBeenPlayingRecently";


    /**
     * 查询限时优惠券
     */
    public static final String FINDLIMITEDTIMECOUPONS = "/comic/vip/findLimitedTimeCoupons";


    /**
     * Task-group path with the same shape as RECEIVEDAILYTASKS; the name is the last segment in
     * upper case, as with most constants here.
     */
    public static final String RECEIVELIMITEDTIMETASKS = "/comic/task/receiveLimitedTimeTasks";


    /**
     * The name is the user group prefix followed by the last path segment in upper case, the same
     * scheme as USER_FINDUSERINFO.
     */
    public static final String USER_UNDERTHENAMEOFTHEORDER = "/comic/user/underTheNameOfTheOrder";

    /**
     * The name drops the word By that appears in the path segment
     * checkPhoneNumberBoundByOtherAccount, so search by the path text when tracing where this
     * endpoint is used.
     */
    public static final String USERCHECKPHONENUMBERBOUNDOTHERACCOUNT = "/comic/user/checkPhoneNumberBoundByOtherAccount";


    /**
     * 首页模块分类
     */
    public static final String YOULIAOCOIMGHOME = "/comic/youliao/coimgHome";


    /**
     * 用户获取图片链接
     */
    public static final String YOULIAOCOIMGIMAGES = "/comic/youliao/coimgImages";


    /**
     * 用户创建并记录视频阅读开始
     */
    public static final String USERVIDEOREADINGRECORDSTART = "/comic/video/userVideoReadingRecordStart";

    /**
     * 视频 - 结束浏览
     */
    public static final String USERVIDEOREADINGRECORDEND = "/comic/video/userVideoReadingRecordEnd";

    /**
     * Completes the userBy...Chapter family with COMIC_USERBYCOMICCHAPTER and USERBYBOOKCHAPTER.
     * Each of the three sits under its own group, so editing one path leaves the others untouched.
     */
    public static final String USERBYVIDEOCHAPTER = "/comic/video/userByVideoChapter";

    /**
     * 视频 - 视频首页
     */
    public static final String VIDEO_VIDEOHOME = "/comic/video/videoHome";

    /**
     * 视频 - 搜索
     */
    public static final String VIDEO_SEARCHFOR = "/comic/video/videoSearchFor";

    /**
     * 视频 - 收藏列表
     */
    public static final String VIDEO_FINDVIDEOCOLLECTLIST = "/comic/video/findVideoCollectList";

    /**
     * 视频 - 详情查看
     */
    public static final String VIDEO_CLICKVIDEO = "/comic/video/clickVideo";


    /**
     * 视频 - 点击章节
     */
    public static final String VIDEO_CLICKVIDEOCHAPTER = "/comic/video/clickVideoChapter";


    /**
     * 视频拥有的章节
     */
    public static final String VIDEO_FINDVIDEOLIST = "/comic/video/findVideoList";


    /**
     * 视频收藏
     */
    public static final String VIDEO_CLICKVIDEOCOLLECT = "/comic/video/clickVideoCollect";


    /**
     * 删除收藏
     */
    public static final String VIDEO_CLICKDELETEFAVORITES = "/comic/video/videoDeleteFavorites";


    /**
     * Video-group shelf path; the comic and book groups have their own shelf paths,
     * COMIC_FINDCOMICSHELF and BOOK_BOOKSHELFLIST.
     */
    public static final String VIDEO_FINDSHELFLIST = "/comic/video/findShelfList";


    /**
     * The only /comic path with a single segment after /comic and no group segment in between; the
     * name is that segment in upper case.
     */
    public static final String SSSS = "/comic/ssss";


    /**
     * 小说 - 点击小说分类界面进行查询
     */
    public static final String BOOK_NOVELCLASSIFCATIONPAGINATION = "/comic/book/novelClassificationPagination";

    /**
     * 小说 - 添加收藏
     */
    public static final String BOOK_ADDNOVELCOLLECT = "/comic/book/addComicCollect";

    /**
     * 小说 - 详情查看
     */
    public static final String BOOK_CLICKBOOK = "/comic/book/clickBook";

    /**
     * Book-group counterpart of VIDEO_CLICKVIDEOCHAPTER and COMIC_USERCLICKONCHAPTER, kept as a
     * separate path under book.
     */
    public static final String BOOK_CLICKBOOKCHAPTER = "/comic/book/clickBookChapter";

    /**
     * Book-group chapter list path. The video group's chapter list is named VIDEO_FINDVIDEOLIST,
     * so similar constants across groups do not share one naming pattern.
     */
    public static final String BOOK_FINDBOOKCHAPTERLIST = "/comic/book/findBookChapterList";


    /**
     * The path is in the book group although the name has no BOOK_ prefix; the same holds for
     * USERBOOKREADINGRECORDSTART and USERBOOKREADINGRECORDEND below.
     */
    public static final String USERBYBOOKCHAPTER = "/comic/book/userByBookChapter";

    /**
     *  首页小说分类列表
     */
    public static final String BOOK_BOOKCLASSLIST = "/comic/book/bookClassList";

    /**
     *  小说首页
     */
    public static final String BOOK_BOOKHOME = "/comic/book/bookHome";


    /**
     * 猜你喜欢
     */
    public static final String BOOK_BOOKLOVELY = "/comic/book/bookLovely";

    /**
     * 查找书籍
     */
    public static final String BOOK_BOOKSEARCH = "/comic/book/bookSearch";


    /**
     * Unlike the other book paths, the last segment begins with a capital letter; the string is
     * kept exactly as written.
     */
    public static final String BOOK_BOOKSHELFLIST = "/comic/book/BookshelfList";

    /**
     * Book favorites list path; comic and video keep their own list paths, COMIC_FINDCOMICCOLLECT
     * and VIDEO_FINDVIDEOCOLLECTLIST.
     */
    public static final String BOOK_BOOKFAVORITELIST = "/comic/book/bookFavoriteList";

    /**
     * Book delete path, separate from COMIC_DELETECOMICCOLLECT and VIDEO_CLICKDELETEFAVORITES in
     * the other groups.
     */
    public static final String BOOK_BOOKDELETEFAVORITE = "/comic/book/bookDeleteFavorite";


    /**
     * Start half of the book reading-record pair, matching the comic and video start and end
     * pairs.
     */
    public static final String USERBOOKREADINGRECORDSTART = "/comic/book/userBookReadingRecordStart";


    /**
     * Differs from USERBOOKREADINGRECORDSTART only in the final word, End instead of Start.
     */
    public static final String USERBOOKREADINGRECORDEND = "/comic/book/userBookReadingRecordEnd";

    /**
     * Shares the upper-case AD group segment with AD_SERVERCALLBACK, unlike the lower-case groups
     * such as system or user.
     */
    public static final String AD_ADINFO="/comic/AD/adInfo";

}
