/*
 * Shifts a longitude/latitude pair by an offset read from per-degree CSV data files. A serialized
 * index, loaded into a static map, gives each two-decimal longitude bucket its first and last
 * data-file line and its lowest latitude. cal gets the offset from findAndOffsetData, which checks
 * a static cache and otherwise reads the bucket's line range, caching every new row. Both maps are
 * static, so all instances share them.
 */
package com.framework.location;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class OffsetCalServiceCachedImpl {
	/**
	 * Keys are "lon,lat" text as written in the data file, e.g. "116.39,39.90"; values are
	 * [longitude offset, latitude offset]. Nothing is ever removed.
	 */
	private static Map<String, double[]> cacheMap = new ConcurrentHashMap<String, double[]>();
	private static Map<String, Map<String,String>> offsetIndexMap;
	Logger log = Logger.getLogger("OFFSET");
	private String indexFilePath; 
	
	public final String FILE_PREFIX = "offset_";
	public final String FILE_SUFFIX = ".csv";
	private String dataFilePathName;
	
	/**
	 * Expects a Java-serialized Map; once any instance has loaded it, later index paths are
	 * ignored. Load errors are printed and swallowed, leaving the map null for the next
	 * constructor to retry.
	 */
	public OffsetCalServiceCachedImpl(String indexFilePath,String dataFilePathName) {
		this.indexFilePath = indexFilePath;
		this.dataFilePathName = dataFilePathName;
		
		if (offsetIndexMap == null) {
			try {
				@SuppressWarnings("resource")
				ObjectInputStream objIn = new ObjectInputStream(new FileInputStream(
						indexFilePath));
				offsetIndexMap = (Map<String, Map<String,String>>) objIn.readObject();
				objIn.close();
				log.info("\ufffd\ufffd\ufffd\ufffd\ufffd\u013c\ufffd\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\u0279\ufffd!");
			} catch (IOException e) {
				e.printStackTrace();
				log.info("\ufffd\ufffd\ufffd\ufffd\ufffd\u013c\ufffd\ufffd\ufffd\u02bc\ufffd\ufffd\u02a7\ufffd\ufffd!");
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				log.info("\ufffd\ufffd\ufffd\ufffd\ufffd\u013c\ufffd\ufffd\ufffd\u02bc\ufffd\ufffd\u02a7\ufffd\ufffd!");
				
			}
		}
	}
	
	/**
	 * Adds through BigDecimal built from decimal strings, so 116.3987 + 0.0061 yields 116.4048
	 * without a binary rounding tail. Returns the input unchanged when no offset is found.
	 */
	double[] cal(double longitude,double latitude){
		double[] o = findAndOffsetData(String.valueOf(longitude), String.valueOf(latitude));
		if(o!=null){
			BigDecimal l = new BigDecimal(Double.toString(longitude));
			BigDecimal lat = new BigDecimal(Double.toString(latitude));
			BigDecimal o1 = new BigDecimal(Double.toString(o[0]));
			BigDecimal o2 = new BigDecimal(Double.toString(o[1]));
			return new double[]{l.add(o1).doubleValue(),lat.add(o2).doubleValue()};
		}
		
		return new double[]{longitude,latitude};
	}
	
	
	// 按保留两位小数的经纬度查找偏移量，并缓存读取到的该经度段数据
	double[] findAndOffsetData(String longitude,String latitude){
		FileReader fileIn = null;
		LineNumberReader lineReader = null;
	
	
		// Truncates, not rounds, to two decimals, e.g. "116.3987" becomes "116.39"; the string
		// must contain a dot, and missing decimal digits are filled with zeros.
		String lon = (longitude+"00").substring(0, longitude.indexOf(".")+3);
		String lat = (latitude+"00").substring(0,latitude.indexOf(".")+3);
		double[] offsetData = null;
		
		String key = lon+","+lat;
		if(cacheMap.containsKey(key)){
			log.info("find cached key!");
			offsetData = cacheMap.get(key);
			try {
				if (fileIn != null)
					fileIn.close();
				if (lineReader != null)
					lineReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return offsetData;
		}
		// An unknown bucket throws instead of returning null, so cal propagates the exception
		// rather than returning the input.
		if(!offsetIndexMap.containsKey(lon)){
			log.info("can not find index");
			throw new RuntimeException("indexNotFound");
		}
	
		// Bounds are 1-based and inclusive, matching LineNumberReader, whose count is 1 after the
		// first readLine.
		Integer beginAt = Integer.valueOf(offsetIndexMap.get(lon).get("column.start"));
		Integer end = Integer.valueOf(offsetIndexMap.get(lon).get("column.end"));
		String latmin = offsetIndexMap.get(lon).get("lat.min");
		
		// A cached lowest-latitude row marks the bucket as already read, so the file is skipped
		// and the result is whatever cacheMap holds for key, possibly null.
		String min_key = lon+","+latmin;
		if (cacheMap.containsKey(min_key)) {
			offsetData = cacheMap.get(key);
			try {
				if (fileIn != null)
					fileIn.close();
				if (lineReader != null)
					lineReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return offsetData;		
		}
		
		log.info("begin at: "+beginAt);
		log.info("total is: "+(end-beginAt+1));
		
		// Named from the whole-degree part, e.g. 116.3987 gives dataFilePathName +
		// "offset_116.csv"; the directory string needs its own trailing separator.
		File dataFile = new File(getDataFilePath(longitude));
			
		int total = 0;
		try {
			 fileIn = new FileReader(dataFile);
			 lineReader = new LineNumberReader(fileIn);
			 String s;
			 // Ends at end of file or after end-beginAt+1 new rows; out-of-range lines are still
			 // read, then skipped.
			 while ((s = lineReader.readLine()) != null&&total<=end-beginAt){	
			 
				if (beginAt > lineReader.getLineNumber()||end<lineReader.getLineNumber()) 
					continue;
				// Fields are quoted and split on plain commas: columns 0 and 1 form the key, 4 and
				// 5 the offsets, quotes cut by substring(1, length-1).
				String[] data = s.split(",");
	
				String tlng = data[0].substring(1,data[0].length()-1);
				String tlat = data[1].substring(1,data[1].length()-1);
				double[] o = new double[2];
				o[0] = Double.valueOf(data[4].substring(1,data[4].length()-1)); 
				o[1] = Double.valueOf(data[5].substring(1,data[5].length()-1));
				 
				String tkey = tlng+","+tlat;
				// Only absent keys are inserted and counted; existing entries are never
				// overwritten.
				if (null == cacheMap.get(tkey)) {
					cacheMap.put(tkey, o);
					if (key.equals(tlng+","+tlat))
						offsetData = o;
					total++;
				}
			}
			 fileIn.close();
			 lineReader.close();
		} catch (IOException e) {
			log.info(e.getMessage());
			throw new RuntimeException("IOException");
		}finally{
			try {
				if (fileIn != null)
					fileIn.close();
				if (lineReader != null)
					lineReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return offsetData;
	}  
	
	private String getDataFilePath(String longitude){	
		// Null or empty input throws; a value without a dot also throws in substring.
		if(longitude==null||longitude.equals("")){
			log.info("\ufffd\u013c\ufffd\ufffd\ufffd\u03aa\ufffd\u0563\ufffd\ufffd\u07b7\ufffd\ufffd\ufffd\ufffd!");
			throw new RuntimeException("error longitude");
		}
		String lon = longitude.substring(0, longitude.indexOf("."));
		if(Integer.valueOf(lon)<73&&Integer.valueOf(lon)>134){
			log.info("\ufffd\ufffd\uacbb\ufffd\ufffd\u01ab\ufffd\ufffd\ufffd\ufffd\u0777\ufffd\u03a7\ufffd\ufffd!");
			throw new RuntimeException("error longitude");
		}
		return dataFilePathName+FILE_PREFIX+lon+FILE_SUFFIX;
	}
	
}
