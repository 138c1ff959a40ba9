package com.framework.location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationCache {

	/**
	 * Never read or written here.
	 */
	private Integer currentMaxTaskId = 0;
	private Integer keepTask = 5;
	private Integer maxTaskId = 0;
	private Date lastLocationDate = null;
	
	
	private Map<Integer, List<MyLocation>> taskLocation = new HashMap<Integer, List<MyLocation>>();
	
	 /**
     * location is first of the same location task
     * @param location
     * @return true if this location started a new task entry
     */
	public boolean isFirstLocation(MyLocation location){

		List<MyLocation> currentTasks = taskLocation.get(location.getTaskId());
		if(currentTasks==null ){	
			currentTasks= new ArrayList<MyLocation>();
			currentTasks.add(location);
			taskLocation.put(location.getTaskId(), currentTasks);
			// Lock is taken on the Integer object itself, which is replaced on each raise, so
			// later callers may lock a different object.
			synchronized(maxTaskId){
				if(maxTaskId<location.getTaskId()){
					maxTaskId = location.getTaskId();		
				}
			}
			lastLocationDate = new Date();
			return true;
		}else{
			// Re-putting the existing list leaves it unchanged; only the first location of each
			// task is ever stored.
			taskLocation.put(location.getTaskId(), currentTasks);
			synchronized(maxTaskId){
				if(maxTaskId<location.getTaskId()){
					maxTaskId = location.getTaskId();		
				}
			}
			lastLocationDate = new Date();
			return false;
		}
	}
	
	 /**
     * cache the every real time lastest locations 
     * @param location
     */
	public void cacheLocation(MyLocation location){
		List<MyLocation> currentTasks = taskLocation.get(location.getTaskId());
		if(currentTasks==null){
			currentTasks = new ArrayList<MyLocation>();
			currentTasks.add(location);
			taskLocation.put(location.getTaskId(), currentTasks);
		}else{
			currentTasks.add(0, location);
			taskLocation.put(location.getTaskId(), currentTasks);
		}
		synchronized(maxTaskId){
			if(maxTaskId<location.getTaskId()){
				maxTaskId = location.getTaskId();		
			}
		}
		lastLocationDate = new Date();
	}
	
	 /**
     * every time get lastest Location, preferring a gps fix of the newest task
     * @param second maximum age in seconds of the last cached location
     */
	public MyLocation getLastestLocation(int second){
		MyLocation location = null;
		if(lastLocationDate!=null){
			Date d = new Date();
			long dd = d.getTime()- lastLocationDate.getTime();
			System.out.println(dd);
			// Age is truncated to whole seconds, so with second=5 a location 5999 ms old still
			// counts as fresh.
			if((d.getTime()- lastLocationDate.getTime())/1000 <=second){
				// Only the list of the highest task id seen is read, so a newer fix stored under a
				// lower task id is never returned here.
				List<MyLocation> locationList=taskLocation.get(maxTaskId);
				if(locationList !=null && locationList.size()>0){
					for( int i =0 ;i< locationList.size();i++){
						// The first entry whose device name is "gps" wins; otherwise the first
						// cached entry is returned.
						if(locationList.get(i).getDeviceName().equals("gps")){
							return locationList.get(i);
						}
					}
					return locationList.get(0);
				}else{
					return location;
				}
			}
		}
		return location;
	}
	
}
