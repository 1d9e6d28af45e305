/*
 * Holds the strings the app shares. These are server endpoint addresses for login, tests, reports,
 * bookmarks, media and payment scripts, plus key names, font file names, a network error message
 * and request tags. Nothing here runs logic: every member is a static String read by name, so
 * callers need no instance and no call order beyond class initialization, which copies the four
 * link values from EndPoint. Most fields are non-final, so any code may reassign one at runtime
 * and every later reader sees the new value. The four final literals are fixed and inlined where
 * they are used.
 */
package sylarix.master.utils;

import sylarix.jvclasses.EndPoint;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance carries no state
 * because every field is static.
 */
public class Constant {

    //================LINKS===========================
    public static String WebsiteUrl = EndPoint.WebsiteUrl;
    public static String WebsiteLink = EndPoint.WebsiteLink;
    public static String facebook = EndPoint.facebook;
    public static String facebook1 = EndPoint.facebook1;

    //========================Exam===================
    public static String LOGIN_URL = "https://portal.example/admin/json/Login.php";
    public static String REGISTRATION_URL = "https://portal.example/admin/json/InsertAppUser.php";
    public static String PACKAGE_COURSE_TEST = "https://portal.example/admin/json/getpackageandcourse.php";
    public static String PACKAGE_COURSE_BUY = "https://portal.example/admin/json/GetPackageCourse.php";
    public static String TEST_URL = "https://portal.example/admin/json/gettestusingtestcategory.php";
    /**
     * Final String literals are compile-time constants, so javac copies the value into each class
     * that reads them. After changing one, recompile those classes too, or they keep the old text.
     */
    public static final String RegisterId = "RegisterId";
    public final static String GetSubjects = "GetSubjects";
    public static String GetBatch = "GetBatch";
    public static String GetCourse = "GetCourse";
    public static String GetPackage = "GetPackage";
    /**
     * Holds a key name rather than an address. The value begins lower-case while the field name
     * does not, so any code matching on the key must use the value, not the field name.
     */
    public static String StudentID = "studentID";
    public static String BOOKMARK_QUESTION_LIST = "https://portal.example/admin/json/getbookmark.php";
    public static String GET_PRACTICE_PERCENTAGE = "https://portal.example/admin/json/getpracticepercentage.php";
    public static String REMOVE_BOOKMARK = "https://portal.example/admin/json/unbookmarkquestion.php";
    public static String QUESTION_EXPLANATION_URL = "https://portal.example/admin/json/getquestionexplanation.php";
    public static String CHART_DASH_URL = "https://portal.example/admin/json/performanceanalysis.php";
    public static String QUESTION_MATRIX_DATA_URL = "https://portal.example/admin/json/getmatrixdata.php";
    public static String ADD_TO_BOOKMARK = "https://portal.example/admin/json/insertbookmarkquestion.php";


    //Instruction
    public static String TEST_INSTRUCTION = "https://portal.example/admin/json/getinstruction.php";
    public static String ERASE_TESTDATA = "https://portal.example/admin/json/deletetestdata.php";
    public static String ID = "ID";
    public static String TestID = "testID";
    /**
     * Unlike its neighbours this holds a path with no scheme or host, so on its own it is not a
     * full address. It also starts at the payment-gateway folder rather than admin/json.
     */
    public static String CHECK_PAYMENT_STATUS = "paymentgateway/instamojo/CheckPaymentStatus.php";
    public static String TEST_STATUS_URL = "https://portal.example/admin/json/getteststatus.php";
    public static String SUBMIT_PRACTISE_TEST = "https://portal.example/admin/json/getsubmitpractisetestreport.php";


    public static String TEST_CERTIFICATE = "https://portal.example/admin/json/gettestcertificate.php";
    /**
     * A key name, not an address, unlike TEST_CERTIFICATE just above it.
     */
    public static String CERTIFICATE = "certificate";

    // Access Token
    public static String acessToken = "https://portal.example/paymentgateway/instamojo/access_token.php";

    //Create Order
    public static String create_order = "https://portal.example/paymentgateway/instamojo/create_order.php";

    //Payment Request
    public static String payment_request = "https://portal.example/paymentgateway/instamojo/payment_request.php";

    // Create Order Token
    public static String CREATE_ORDER_TOKENS = "https://portal.example//paymentgateway/instamojo/CreateOrderTokens.php";


    // Check Sum Generator
    public static String CHECKSUM_GENERATER = "https://portal.example//paymentgateway/PaytmKit/generateChecksum.php";

    /**
     * Points into a different gateway folder from the two checksum scripts around it, so token
     * generation and checksum calls reach separate server scripts.
     */
    public static String TOKEN_GENERATER = "https://portal.example//paymentgateway/paytm_new/generatetoken.php";

    // Verify Check Sum
    public static String CHECKSUM_VERIFY = "https://portal.example//paymentgateway/PaytmKit/pgResponse.php";

    //======================================
    public static String GET_SUBJECT_LIST = "https://portal.example/admin/json/getsubjects.php";
    public static String GET_TEST_CATEGOTY = "https://portal.example/admin/json/gettestsubjects.php";
    public static String GET_VIDEO_LIST = "https://portal.example/admin/json/getvideo.php";
    /**
     * Holds exactly the same address as GET_DOCUMENT_LIST. The two are separate fields, so editing
     * one leaves the other pointing at the old script; change both together.
     */
    public static String DOC_DASH_URL = "https://portal.example/admin/json/getdocument.php";
    public static String STRIPE_CHARGE = "https://portal.example/paymentgateway/stripe/charge.php";
    public static String GET_NEWS_LIST = "https://portal.example/admin/json/getnews.php";
    public static String GET_DOCUMENT_LIST = "https://portal.example/admin/json/getdocument.php";
    public static String GCM_UPDATE_URL = "https://portal.example/admin/json/UpdateGCM.php";
    public static String PKG_URL_COURSE = "https://portal.example/admin/json/getpackagesusingcourse.php";

    public static String FORGOT_PASSWORD_URL = "https://portal.example/admin/json/sendrequesttoforgotpassword.php";


    public static String TEST_CAPTURE = "https://portal.example/admin/json/inserttestcapture.php";
    public static String TEST_SCHEDULE_URL = "https://portal.example/admin/json/gettestschedule.php";
    public static String TEST_PKG_DASH_URL = "https://portal.example/admin/json/getpackageofdashboard.php";
    public static String DELETE_PROGRESS_TEST = "https://portal.example/admin/json/deleteprogresstest.php";
    public static String SOCIAL_LOGIN = "https://portal.example/admin/json/sociallogin.php";
    public static String COUNTRY_URL = "https://portal.example/admin/json/getcountry.php";
    public static String STATE_URL = "https://portal.example/admin/json/getstate.php";
    public static String INSTITUTE_URL = "https://portal.example/admin/json/getinstitute.php";
    /**
     * Same address as GET_SUBJECT_LIST. As with the document pair, they are independent fields and
     * must be edited together to stay in step.
     */
    public static String SUBJECT_URL = "https://portal.example/admin/json/getsubjects.php";
    public static String TEST_ALL_QUESTION = "https://portal.example/admin/json/gettestallquestion.php";


    public static String PROFILE_URL = "https://portal.example/admin/json/getprofile.php";
    public static String PKG_URL = "https://portal.example/admin/json/getpackages.php";
    public static String COURSE_URL = "https://portal.example/admin/json/GetCourse.php";
    public static String BATCH_URL = "https://portal.example/admin/json/getbatch.php";
    public static String CITY_URL = "https://portal.example/admin/json/getcity.php";
    /**
     * CONFIGURATION_REGISTER reaches the settings script while CONFIGURATION reaches the
     * configuration script. These are two distinct endpoints despite the similar names.
     */
    public static String CONFIGURATION_REGISTER = "https://portal.example/admin/json/getsetting.php";
    public static String CONFIGURATION = "https://portal.example/admin/json/getconfiguration.php";
    public static String EMAIL_EXIST = "https://portal.example/admin/json/studentemailexist.php";
    public static String PKG_DETAILS_URL = "https://portal.example/admin/json/getpackagedetails.php";
    public static String TEST_PROGRASS_URL = "https://portal.example/admin/json/getprogresstest.php";
    public static String INSERT_PROGRESS_TEST = "https://portal.example/admin/json/insertprogresstest.php";
    public static String TEST_LANG_URL = "https://portal.example/admin/json/gettestlanguage.php";
    public static String COUPON_VERIFICATION_URL = "https://portal.example/admin/json/couponverification.php";

    public static String TEST_COMPLETE_REPORT_URL = "https://portal.example/admin/json/gettestreportbypaging.php";


    /**
     * Despite the field name, the script named here is the mid-test list with paging, not a script
     * named after missed tests.
     */
    public static String TEST_MISS_REPORT_URL = "https://portal.example/admin/json/getmidtestlistpaging.php";
    public static String REPORT_SOLUTION_MISS_TEST_URL = "https://portal.example/admin/json/getmissedtestsolution.php";
    public static String REPORT_SOLUTION_QUESTION_URL = "https://portal.example/admin/json/getquestiondata.php"; // manage question
    public static String REPORT_SOLUTION_URL = "https://portal.example/admin/json/getquestionsolutionreport.php"; // get question solution
    public static String REPORT_SOLUTIONQUSETIONID_URL = "https://portal.example/admin/json/getquestionsfortest.php";  // manage question

    /**
     * The OLD entry and the one after it name different scripts. The next field targets the paging
     * variant of the question-answer report.
     */
    public static String TEST_ANALYSES_QUESTION_ANSWER_URL_OLD = "https://portal.example/admin/json/getquestionanswerreport.php";
    public static String TEST_ANALYSES_QUESTION_ANSWER_URL = "https://portal.example/admin/json/getquestionanswerreportpaging.php";
    public static String TEST_ANALYSES_URL = "https://portal.example/admin/json/gettestanalyses.php";
    public static String TEST_ANALYSES_PERCENTILE_URL = "https://portal.example/admin/json/getpercentile.php";
    public static String TIME_TAKEN_IN_TOPIC_URL = "https://portal.example/admin/json/gettimetakenintopic.php";
    public static String TIME_TAKEN_IN_SUBJECT_URL = "https://portal.example/admin/json/gettimetakeninsubject.php";
    public static String REPORT_DIFFICULTY_LEVEL_URL = "https://portal.example/admin/json/getdifficultylevelreport.php";
    public static String REPORT_QUESTIONSOLTION_URL = "https://portal.example/admin/json/insertreportedquestion.php";
    public static String REPORT_COMPARE_URL = "https://portal.example/admin/json/getstudentcomparereport.php";
    public static String COMPARE_TOPPER_URL = "https://portal.example/admin/json/getstudentbytopper.php";
    /**
     * The field name has a double underscore, so references must spell it exactly that way.
     */
    public static String TEST__ANSWER_MATRIX_URL = "https://portal.example/admin/json/getmatrixanswerformatrixquestion.php";

    public static String TEST_GET_MATRIX_OPTION = "https://portal.example/admin/json/getmatrixoption.php";

    //===========Next Screen===========
    public static String TEST_SUBMIT = "https://portal.example/admin/json/calculatetestresult.php";
    public static String TEST_COMPLETION_STATUS = "https://portal.example/admin/json/getcompletetest.php";
    public static String REGISTATIONSETTING = "https://portal.example/admin/json/registrationsetting.php";
    public static String AWS_LINK = "https://portal.example/admin/json/getawslink.php";

    public static String COMPOSE_MAIL = "https://portal.example/admin/json/insertmail.php";
    public static String GET_MAIL_LIST = "https://portal.example/admin/json/getmail.php";
    public static String BANNER = "https://portal.example/admin/json/getbanner.php";
    public static String COMPOSE_ADMIN = "https://portal.example/admin/json/getadmin.php";

    public static String GET_PAUSE_TEST = "https://portal.example/admin/json/getpausetest.php";
    public static String SUBMIT_PAUSE_TEST = "https://portal.example/admin/json/pausetest.php";


    public static String SEND_PAYMENT_MAIL = "https://portal.example/admin/json/sendpaymentmail.php";

    //    Settings
    public static String INSERT_FEEDBACK = "https://portal.example/admin/json/insertfeedback.php";
    public static String UPDATE_COURSE = "https://portal.example/admin/json/updatecourse.php";
    /**
     * Ends in a slash, so a file name can be appended directly. Its text equals FILE_BASE_URL
     * followed by banner/, but it is written out rather than built from that field, so the two
     * must be changed together.
     */
    public static String BANNER_LOCATION = "http://192.168.131.2/conduct/assets/uploaded/banner/";
    public static String AWS_SETTING = "https://portal.example/admin/json/awssetting.php";
    public static String INSERT_TEST_FEEDBACK = "https://portal.example/admin/json/inserttestfeedback.php";

    /**
     * Final and ending in a slash, so callers can append a relative upload path. It uses a
     * different host from the json endpoints above, so moving those does not move uploaded files.
     */
    public static final String FILE_BASE_URL = "http://192.168.131.2/conduct/assets/uploaded/";


    public static String LANGUEGE_BOOKMARK_URL = "https://portal.example/admin/json/getlanguegeforbookmark.php";
    public static String TEST_FEEDBACK = "https://portal.example/admin/json/gettestfeedback.php";

    /**
     * Both font entries hold bare file names with no folder, so whatever loads them must supply
     * the location.
     */
    public static String AppFont = "Ubuntu-L.ttf";
    public static String GujFont = "Shruti.ttf";
    /**
     * The endpoints resume here after the two font entries and use the same admin/json base as the
     * earlier ones.
     */
    public static String UPDATE_PASSWORD = "https://portal.example/admin/json/updatepassword.php";
    public static String GET_PAYMENT_DATA = "https://portal.example/admin/json/getpaymentgateway.php";
    public static String LOGOUT_URL = "https://portal.example/admin/json/logout.php";
    public static String MENU = "https://portal.example/admin/json/getStudentMenu.php";


    // Values

    public static String Neterror = "Please check your internet connection settings.";
    /**
     * Final like FILE_BASE_URL, so it is inlined into each class that reads it.
     */
    public static final String TAG = "GCM Massage";

    //JSON SERVICE TAG
    public static String getCustomMessage = "getCustomMessage";
    /**
     * From here down to getPerformanceanalysis, each tag's value is identical to its field name.
     * The field name therefore shows the exact string, and two tags compare equal only if their
     * names match.
     */
    public static String getPackages = "getPackages";
    public static String getTest = "getTest";
    public static String getProfile = "getProfile";
    public static String getReportDetail = "getReportDetail";
    public static String getMissedTestReportDetail = "getMissedTestReportDetail";
    public static String getPractiseReportDetail = "getPractiseReportDetail";
    public static String getQuestions = "getQuestions";
    public static String getTestStatus = "getTestStatus";
    public static String getQuestionData = "getQuestionData";
    public static String getSolutionReport = "getSolutionReport";
    public static String getTestSchedule = "getTestSchedule";
    public static String getDashboardPackages = "getDashboardPackages";
    public static String getDocumentDashboard = "getDocumentDashboard";
    public static String getTestSubjectCategory = "getTestSubjectCategory";
    public static String getVideo = "getVideo";
    public static String getNews = "getNews";
    public static String getPackageDetails = "getPackageDetails";
    public static String getExaminationTest = "getExaminationTest";
    public static String getPracticeTest = "getPracticeTest";
    public static String getExaminationReportDetail = "getExaminationReportDetail";
    public static String getTestLanguage = "getTestLanguage";
    public static String getTestMissedSolutionReport = "getTestMissedSolutionReport";
    public static String getDocument = "getDocument";
    public static String getInbox = "getInbox";
    public static String getQuestionAnswerReport = "getQuestionAnswerReport";
    public static String getPercentiles = "getPercentiles";
    public static String getTimeTakenInTopic = "getTimeTakenInTopic";
    public static String getTimeTakenInSubject = "getTimeTakenInSubject";
    public static String getDifficultyLevelReport = "getDifficultyLevelReport";
    public static String getStudentCompareReport = "getStudentCompareReport";
    public static String getAdmin = "getAdmin";
    public static String getBookmarkLanguage = "getBookmarkLanguage";
    public static String getstudentbytopper = "getstudentbytopper";
    public static String getmatrixanswers = "getmatrixanswers";
    public static String getMatrixData = "getMatrixData";
    public static String getPerformanceanalysis = "getPerformanceanalysis";

    //JSON SERVICE TAG
    public static String TESTANALYSIS = "testanalysis";
    /**
     * Unlike the block above, these field names are upper-case while their values are lower-case.
     * For example, COMP holds "comp", so comparisons must use the value, not the field name.
     */
    public static String QUESTIONANSWER = "questionanswer";
    public static String SOLUTION = "solution";
    public static String COMP = "comp";
    public static String DL = "dl";
    public static String TTS = "tts";
    public static String TTT = "ttt";
}
